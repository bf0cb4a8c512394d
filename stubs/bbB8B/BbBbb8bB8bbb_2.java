package bbB8B;

/** Stand-in for Firebase Crashlytics internals (firebase-crashlytics is not served): the analytics event receiver whose events become breadcrumbs in its core. */
public class BbBbb8bB8bbb_2 {
    public final b8B8b8_2 B88b8bB8bBbb;

    public BbBbb8bB8bbb_2(b8B8b8_2 core) {
        this.B88b8bB8bBbb = core;
    }
}
