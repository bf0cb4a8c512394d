package app.locale;

/**
 * The type that app.sync2.KoinResolver's kind 4 looks up in Koin. The first commit names only its
 * class (the left-out app/core/Logger2.kt builds one from a context, a scheduler and a scope; no
 * member of it is called), and no module that builds registers one.
 */
public final class ListState {
}
