package app.compose.bridge;

/** Stand-in for Firebase Crashlytics internals (firebase-crashlytics is not served): CurrentTimeProvider. */
public interface BB8Bb8bBbB88_2 {
}
