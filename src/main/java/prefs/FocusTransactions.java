package prefs;

import java.io.Serializable;

/** Takes a serializable value under a key. */
public interface FocusTransactions {
    /**
     * Keyed by int; the value may be any Serializable, including null.
     */
    void putSerializable(int key, Serializable value);
}
