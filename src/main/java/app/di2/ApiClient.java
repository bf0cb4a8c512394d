package app.di2;

/** The sync API client, built with no dependencies (ModuleDefinitions index 13). */
public final class ApiClient {
}
