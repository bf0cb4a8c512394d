package bbB8B;

/** Stand-in for Firebase Crashlytics internals (firebase-crashlytics is not served): CrashlyticsCore: its start time and controller. */
public class b8B8b8_2 {
    public final long bBBbBB8B8;
    public final Bb888Bbb_2 b888BBbb8b;

    public b8B8b8_2(long startTime, Bb888Bbb_2 controller) {
        this.bBBbBB8B8 = startTime;
        this.b888BBbb8b = controller;
    }
}
