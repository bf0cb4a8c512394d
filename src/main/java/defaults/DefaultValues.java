package defaults;

/** The value given where no kind-specific one applies. */
public final class DefaultValues {
    /**
     * Compared by identity; it equals nothing but itself.
     */
    public static final Object DEFAULT = new Object();

    private DefaultValues() {
    }
}
