package graphics;

// Written for app.callbacks.DispatchLambda (no file held it): only the members it calls.
/** A packed colour. */
public final class ColorValue {
    public final long value;

    public ColorValue(long value) {
        this.value = value;
    }
}
