package validation;

/** Argument checks. */
public final class Validate {
    private Validate() {
    }

    public static void notNull(Object obj) {
        if (obj == null) {
            // A null argument gives IllegalArgumentException, not NullPointerException.
            throw new IllegalArgumentException("Object must not be null");
        }
    }
}
