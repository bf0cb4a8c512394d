/*
 * Links a key to the PendingOwner that handles it, with a volatile active flag that starts true
 * and can be cleared from another thread.
 */
package app.wrapper;

public final class KeyedEntry {
    public final Object key;
    public final PendingOwner handler;
    public volatile boolean active;

    public KeyedEntry(Object key, PendingOwner handler) {
        this.key = key;
        this.handler = handler;
        this.active = true;
    }

    @Override
    public final boolean equals(final Object other) {
        // Keys compare by identity and handlers by equals, so entries with equal but distinct key
        // objects are unequal.
        return other instanceof KeyedEntry
                && this.key == ((KeyedEntry) other).key
                && this.handler.equals(((KeyedEntry) other).handler);
    }

    @Override
    public final int hashCode() {
        // The hash uses the handler's token, so equal handlers must have equal tokens to keep the
        // hash contract.
        return this.key.hashCode() + this.handler.token.hashCode();
    }
}
