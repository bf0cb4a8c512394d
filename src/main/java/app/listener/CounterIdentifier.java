/*
 * Supplies the shared counter behind AbstractIdentifier's id assignment.
 */
package app.listener;

import java.util.concurrent.atomic.AtomicLong;

public final class CounterIdentifier extends AbstractIdentifier {
    /**
     * Starts at -2, so decrementAndGet yields -3, -4, and so on, never colliding with the -1
     * marker for an unset id.
     */
    public final AtomicLong counter = new AtomicLong(-2L);
}
