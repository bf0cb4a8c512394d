package settings;

/** Stand-in for Firebase Crashlytics' fetched app settings (not served). */
public class AppSettings {
}
