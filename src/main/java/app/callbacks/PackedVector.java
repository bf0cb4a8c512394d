package app.callbacks;

// Written for app.callbacks.DispatchLambda (no file held it): only the members it calls.
/** A drag delta: the two float components packed in one long (x high, y low). */
public final class PackedVector {
    /**
     * x's float bits fill the high 32 bits and y's the low 32.
     */
    public final long packedValue;

    public PackedVector(long packedValue) {
        this.packedValue = packedValue;
    }
}
