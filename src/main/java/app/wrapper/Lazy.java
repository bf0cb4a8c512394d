package app.wrapper;

import java.util.Stack;

/**
 * A per-thread value made on first use; its kind picks what it makes. Kind 3 is
 * {@code app.text.TextUtil}'s string-builder pool: an empty {@link Stack} for each thread.
 */
public final class Lazy extends ThreadLocal<Object> {
    private final int kind;

    public Lazy(int kind) {
        this.kind = kind;
    }

    @Override
    protected Object initialValue() {
        // Each thread gets its own Stack on its first get.
        if (kind == 3) {
            return new Stack<StringBuilder>();
        }
        // Any other kind fails on a thread's first get.
        throw new IllegalStateException("No initial value for kind " + kind);
    }
}
