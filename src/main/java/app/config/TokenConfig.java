package app.config;

/** The token settings TokenStore is built with (app/di2/ModuleDefinitions index 4). */
public final class TokenConfig {
}
