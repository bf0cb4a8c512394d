package app.notify;

/**
 * The type that app.sync2.KoinResolver's kind 8 looks up in Koin. The first commit names only its
 * class (no member of it is called by the files that build), and no module registers one.
 */
public final class NotificationCenter {
}
