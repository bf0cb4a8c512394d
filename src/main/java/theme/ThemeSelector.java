package theme;

/** Selects the theme kept by the repository. (Declared by app.di3.ModuleDefinitionLambda; holds what it is built with.) */
public final class ThemeSelector {
    public final theme.ThemeRepository repository;

    /**
     * Keeps the repository it is built with and reads nothing from it here.
     */
    public ThemeSelector(theme.ThemeRepository repository) {
        this.repository = repository;
    }
}
