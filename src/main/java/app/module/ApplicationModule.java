package app.module;

/** A module of app.config.ModuleRegistry's list. No file calls a member of it. */
public final class ApplicationModule {
}
