package app.di2;

/** The preferences CoroutineBuildersKt and Database are built with (ModuleDefinitions). */
public final class Preferences {
}
