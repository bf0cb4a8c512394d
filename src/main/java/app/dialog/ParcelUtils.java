package app.dialog;

/** Hash helpers of the app's value classes. */
public final class ParcelUtils {
    private ParcelUtils() {
    }

    /** Folds one more value into a running hash: (hash + value's hash) * factor. */
    public static int mixHash(int hash, int factor, Object value) {
        // Example: hash 1, factor 31, value hash 5 gives (1 + 5) * 31 = 186. A null value throws,
        // and a large product wraps.
        return (hash + value.hashCode()) * factor;
    }

    /** The boxed value of an int key, as the helpers' lookup maps are keyed. */
    public static Integer boxInt(int value) {
        return Integer.valueOf(value);
    }

    /** The ordinals 1 to count of a helper's value set, in order (ConversionUtils.tristateValueOf). */
    public static int[] values(int count) {
        // Example: count 3 gives {1, 2, 3}; count 0 gives an empty array; a negative count throws.
        int[] values = new int[count];
        for (int i = 0; i < count; i++) {
            values[i] = i + 1;
        }
        return values;
    }

    /** The zero-based ordinal of a value the helpers number from 1 (0, no value, gives -1). */
    public static int ordinal(int value) {
        // Example: 1 gives 0 and 3 gives 2.
        return value - 1;
    }

    /** The hash of a value the helpers number from 1, as data classes fold it into theirs. */
    public static int enumHashCode(int value) {
        return Integer.hashCode(value);
    }

    /** The hash of a folder type the helpers number from 1 (CreateFolderInfo's hash). */
    public static int typeHash(int value) {
        return Integer.hashCode(value);
    }

    /**
     * The kind of a recipient's encryption state (numbered from 1, recipients.Recipient's
     * securityLevel): 0 unknown, 1 no key, 2 a key not yet trusted, 3 a trusted key.
     */
    public static int securityKind(int value) {
        // Example: securityLevel 2 gives 1; level 0 gives -1.
        return ordinal(value);
    }
}
