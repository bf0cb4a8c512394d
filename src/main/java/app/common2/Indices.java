package app.common2;

/** Counts over index arrays (app.common2.PixelBuffer sizes its weights by it). */
public final class Indices {
    private Indices() {
    }

    /** The sum of the counts in the array: one slot per entry that they count. */
    public static int totalCount(int[] counts) {
        int total = 0;
        for (int count : counts) {
            // Counts {2, 3} give 5, and an empty array gives 0. A sum past Integer.MAX_VALUE wraps
            // negative.
            total += count;
        }
        return total;
    }
}
