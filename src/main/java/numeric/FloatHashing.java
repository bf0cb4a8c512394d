package numeric;

// Written for app.animation.ProgressSpec (no file held it): only the member it calls.
/** A data class's hash step for a float field. */
public final class FloatHashing {
    private FloatHashing() {
    }

    /** Folds one float into a running hash: (hash + value's hash) * factor. */
    public static int hashFloat(float value, int hash, int factor) {
        // Int overflow wraps. Example: hash 1, value 0f (hash code 0), factor 31 gives 31.
        return (hash + Float.hashCode(value)) * factor;
    }
}
