package config;

/**
 * The quoted part's settings that a message body builder (app.headers.HeaderBlock) carries with it.
 * No class in the files reads any member of it, so it has none.
 */
public final class HeaderSettings {
}
