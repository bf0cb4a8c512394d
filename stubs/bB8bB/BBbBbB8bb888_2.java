package bB8bB;

import bbB8B.Bb888Bbb_2;

/** Stand-in for FirebaseCrashlytics (firebase-crashlytics is not served): the instance and its core, which holds the controller. */
public class BBbBbB8bb888_2 {
    public final Core B88b8bB8bBbb = new Core();

    /** CrashlyticsCore: its controller. */
    public static class Core {
        public final Bb888Bbb_2 b888BBbb8b = new Bb888Bbb_2();
    }
}
