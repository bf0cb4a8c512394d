package app.mail.util;

/** Stand-in for Compose ui's Key.equals-impl0 (a name Java can't call): two keys are equal when their codes are. */
public final class BBbBbB8bb888_2 {
    private BBbBbB8bb888_2() {
    }

    public static boolean B88b8bB8bBbb(long key, long other) {
        return key == other;
    }
}
