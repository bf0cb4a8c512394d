package text.segment;

import java.util.List;

/** Splits a text into the ranges of what it finds (HorizontalRuleSplitter: its separator lines). */
public interface TextSplitter {
    /**
     * The list is raw; its elements are the ranges each implementation finds.
     */
    List split(CharSequence text);
}
