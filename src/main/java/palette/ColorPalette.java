package palette;

/** The colour palette over a colour scheme. (Declared by app.di3.ModuleDefinitionLambda; holds what it is built with.) */
public final class ColorPalette {
    public final palette.ColorScheme scheme;

    public ColorPalette(palette.ColorScheme scheme) {
        // The scheme is held as given; nothing is derived from it here.
        this.scheme = scheme;
    }
}
