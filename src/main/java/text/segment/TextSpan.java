package text.segment;

/**
 * A range [startIndex, endIndex) of a text, the base of RangeVisitor (written for it: only the
 * constructor is called).
 */
public abstract class TextSpan {

    public final int startIndex;
    public final int endIndex;

    /**
     * Start inclusive, end exclusive; nothing checks that start is at most end.
     */
    public TextSpan(int startIndex, int endIndex) {
        this.startIndex = startIndex;
        this.endIndex = endIndex;
    }

}
