/*
 * Holds index data alongside one float weight slot per entry, with the count taken from
 * Indices.totalCount.
 */
package app.common2;

public final class PixelBuffer {
    public int[] indices;
    public float[] weights;
    public int count;

    public PixelBuffer(int[] baseline_f) {
        indices = baseline_f;
        count = Indices.totalCount(baseline_f);
        weights = new float[count];
    }
}
