package helpers;

/** Small arithmetic and message helpers of AppUtils. */
public final class Helpers {
    private Helpers() {
    }

    /** Linear interpolation from start towards end by fraction, from base (start's value). */
    public static float interpolate(float end, float start, float fraction, float base) {
        // Adds the step to base, not to start: end 10, start 2, fraction 0.5 and base 3 give 7.
        return base + fraction * (end - start);
    }

    public static String formatPair(int first, int second, String prefix, String middle) {
        return prefix + first + middle + second;
    }

    public static String formatSingle(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }
}
