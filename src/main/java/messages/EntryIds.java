package messages;

/** Comparison of entry ids. */
public final class EntryIds {
    private EntryIds() {
    }

    /**
     * This compares two primitive ids by plain equality, so there is no boxing and no null.
     */
    public static boolean matches(long a, long b) {
        return a == b;
    }
}
