package app.di3;

/** The colour parameters of the settings screens: the scheme and the palette over it. (Declared by app.di3.ModuleDefinitionLambda; holds what it is built with.) */
public final class Param {
    public final palette.ColorScheme scheme;
    public final palette.ColorPalette palette;

    /**
     * Both values are kept as passed; the palette is not derived from the scheme here.
     */
    public Param(palette.ColorScheme scheme, palette.ColorPalette palette) {
        this.scheme = scheme;
        this.palette = palette;
    }
}
