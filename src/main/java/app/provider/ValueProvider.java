/*
 * Shared singleton that reports a count taken from LambdaSlot.
 */
package app.provider;

import app.slot.LambdaSlot;

public final class ValueProvider {
    public static final ValueProvider instance = new ValueProvider();

    public final int getCount() {
        // Read fresh on each call, never cached here.
        return LambdaSlot.getSlotValue();
    }
}
