package app.di2;

/** The account credentials Param is built with (ModuleDefinitions index 11). */
public final class AccountCredentials {
}
