package app.di2;

/** The preference source CoroutineBuildersKt is built with (ModuleDefinitions index 0). */
public final class PreferenceSource {
}
