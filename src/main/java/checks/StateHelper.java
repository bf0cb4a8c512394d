package checks;

import androidx.compose.runtime.State;

/** Reads a boolean flag state. */
public final class StateHelper {
    private StateHelper() {
    }

    /** Whether the flag's value is true. */
    public static boolean isSet(State flag) {
        // A null value, or a value that is not a Boolean, counts as not set, and no cast can throw
        // here.
        return Boolean.TRUE.equals(flag.getValue());
    }
}
