package app.slot;

/** One shared int slot; app.provider.ValueProvider reads it on every call. */
public final class LambdaSlot {
    /**
     * Volatile, so each read sees the latest write from any thread.
     */
    private static volatile int slotValue;

    private LambdaSlot() {
    }

    public static int getSlotValue() {
        return slotValue;
    }
}
