package app.di2;

/** The app settings Param and ColorPalette are built with, built with no dependencies (ModuleDefinitions index 14). */
public final class AppSettings {
}
