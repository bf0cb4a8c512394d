package hints;

import com.google.zxing.Dimension;

/** Reads an encode hint's value as the type ZXing gives it. */
public final class HintValues {
    private HintValues() {
    }

    /** A MIN_SIZE / MAX_SIZE hint: a ZXing Dimension, or null when not given. */
    public static Dimension asDimension(Object hint) {
        // Throws ClassCastException if the hint holds anything but a Dimension.
        return (Dimension) hint;
    }
}
