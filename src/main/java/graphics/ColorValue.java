package graphics;

// Written for app.callbacks.DispatchLambda (no file held it): only the members it calls.
/** A packed colour. */
public final class ColorValue {
    public final long value;

    public ColorValue(long value) {
        this.value = value;
    }

    /** Compose's {@code Color.Unspecified}, packed. */
    public static final long BASE = color.ColorUtils.unspecified;

    /** The packed colour with its alpha set to the given fraction (Compose's {@code Color.copy(alpha)}). */
    public static long withAlpha(long packed, float alpha) {
        // All packing is left to color.ColorUtils; this class never reads the bits itself.
        return color.ColorUtils.withAlpha(packed, alpha);
    }
}
