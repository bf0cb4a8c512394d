package mailstate;

/** The mail state store MailServerConfig is built with (app/di2/ModuleDefinitions index 23). */
public final class MailStateStore {
}
