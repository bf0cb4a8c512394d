package layout;

/** Starts a range-check message: "fromIndex: a, toIndex: b, size: " for the caller to finish. */
public final class RangeMessages {
    private RangeMessages() {
    }

    public static StringBuilder startRange(int from, String fromLabel, int to, String toLabel, String sizeLabel) {
        // With from 2, to 5 and labels as in the class comment, this gives "fromIndex: 2, toIndex:
        // 5, size: ".
        return new StringBuilder().append(fromLabel).append(from).append(toLabel).append(to).append(sizeLabel);
    }
}
