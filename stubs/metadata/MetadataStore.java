package metadata;

/**
 * Stand-in for Firebase Crashlytics' user-metadata store (Crashlytics is not served): it keeps
 * nothing and sends nothing.
 */
public final class MetadataStore {
}
