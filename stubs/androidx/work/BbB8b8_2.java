package androidx.work;

/**
 * Stand-in for Firebase Crashlytics' Settings.SessionData (not served; the obfuscator put it under this
 * name): the most custom exception events a session keeps, and a flag given with it.
 */
public class BbB8b8_2 {
    public final int maxCustomExceptionEvents;
    public final boolean flag;

    public BbB8b8_2(int maxCustomExceptionEvents, boolean flag) {
        this.maxCustomExceptionEvents = maxCustomExceptionEvents;
        this.flag = flag;
    }
}
