/*
 * Builds a lookup, once at class load, from a bit mask to the array of state ids selected by that
 * mask. The static block first pairs each state from stateValues with its mask bit from stateKeys,
 * then fills one array per mask. statesForMask then simply indexes that table.
 */
package ui.state;

/**
 * Class used to store the static data for the state set cache.
 */
public abstract class StateSetMasks {
    public static final int[] stateKeys = {};
    public static final int[] stateValues = {};
    public static final int[][] stateSetsByMask;

    static {
        // stateKeys holds pairs of state id and mask bit, so the count is half its length. With
        // both arrays empty it is 0.
        final int mappingCount = stateKeys.length / 2;
        int[] mapping = new int[stateKeys.length];

        for (int i = 0; i < mappingCount; i++) {
            int maskedState = stateValues[i];

            for (int j = 0; j < stateKeys.length; j += 2) {
                if (stateKeys[j] == maskedState) {
                    // Slot i*2 holds the state and slot i*2+1 holds its mask bit. When a state
                    // appears in more than one pair, the last match wins.
                    mapping[i * 2] = maskedState;
                    mapping[i * 2 + 1] = stateKeys[j + 1];
                }
            }
        }

        // The table has one entry per subset of mask bits. With a count of 0 it has a single
        // entry, the empty array.
        stateSetsByMask = new int[1 << mappingCount][];
        for (int i = 0; i < stateSetsByMask.length; i++) {
            // Sizing by the bit count assumes each mapped bit is a single distinct bit of the
            // mask. For example, bits 1 and 2 with mask 3 give a two-element set.
            int bitCount = Integer.bitCount(i);
            int[] set = new int[bitCount];
            int k = 0;
            for (int j = 0; j < mapping.length; j += 2) {
                if ((mapping[j + 1] & i) != 0) {
                    set[k++] = mapping[j];
                }
            }
            stateSetsByMask[i] = set;
        }
    }

    public static int[] statesForMask(int mask) {
        // Only masks past the end of the table are rejected here.
        if (mask >= stateSetsByMask.length) {
            throw new IllegalArgumentException("Invalid state set mask");
        }

        return stateSetsByMask[mask];
    }
}
