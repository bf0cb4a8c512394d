package memory;

import android.util.DisplayMetrics;

/** The screen's display metrics (its size in pixels). */
public final class ScreenDimensions {
    public final DisplayMetrics metrics;

    /**
     * Holds the metrics object as given, without copying its numbers.
     */
    public ScreenDimensions(DisplayMetrics metrics) {
        this.metrics = metrics;
    }
}
