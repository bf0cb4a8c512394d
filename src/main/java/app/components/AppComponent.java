package app.components;

/**
 * The type that app.mail.background.ServiceLocator kind 0 looks up in Koin. The first commit names
 * only its class (no member of it is called anywhere), and no module registers one.
 */
public final class AppComponent {
}
