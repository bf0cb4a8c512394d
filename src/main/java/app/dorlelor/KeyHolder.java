/*
 * Wraps a single ContextHolder in an immutable public field named key.
 */
package app.dorlelor;

import app.compose3.ContextHolder;

public final class KeyHolder {
    public final ContextHolder key;

    public KeyHolder(ContextHolder key) {
        this.key = key;
    }
}
