package lifecycle;

/** The application-wide scope MailServerConfig is built with (app/di2/ModuleDefinitions index 23). */
public final class ApplicationScope {
}
