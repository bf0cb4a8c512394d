package BB888888BB88b;

/** Stand-in for Firebase Crashlytics internals (firebase-crashlytics is not served): SettingsProvider. */
public interface BB8Bb8bBbB88_2 {
}
