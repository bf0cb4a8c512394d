package theme;

/** Provides the theme kept by the repository. (Declared by app.di3.ModuleDefinitionLambda; holds what it is built with.) */
public final class ThemeProvider {
    public final theme.ThemeRepository repository;

    /**
     * Keeps the repository it is built with and reads nothing from it here.
     */
    public ThemeProvider(theme.ThemeRepository repository) {
        this.repository = repository;
    }
}
