package bounds;

/**
 * A child's start and end against its parent's start and end. Each of the four comparisons has
 * three flag bits (greater, equal, less) at bit 0 (child start to parent start), 4 (child start to
 * parent end), 8 (child end to parent start) and 12 (child end to parent end); a comparison with
 * no flag set is not checked.
 */
public final class BoundFlags {
    public int flags;
    public int rvStart;
    public int rvEnd;
    public int childStart;
    public int childEnd;

    public BoundFlags(int kind) {
    }

    /**
     * 1 greater, 2 equal, 4 less, matching the three flag bits of each group.
     */
    private static int compare(int x, int y) {
        if (x > y) {
            return 1;
        }
        return x == y ? 2 : 4;
    }

    public boolean boundsMatch() {
        return matches(0, childStart, rvStart) && matches(4, childStart, rvEnd)
                && matches(8, childEnd, rvStart) && matches(12, childEnd, rvEnd);
    }

    private boolean matches(int shift, int child, int parent) {
        // An empty group passes; flags 0x6 (equal or less, at bit 0) accepts childStart <= rvStart
        // and rejects greater.
        return (flags & (7 << shift)) == 0 || (flags & (compare(child, parent) << shift)) != 0;
    }
}
