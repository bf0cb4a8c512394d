/*
 * Plain mutable record of one flex line: index bounds, counts, main and cross sizes, summed grow
 * and shrink, and its items, with no logic of its own.
 */
package app.flexbox;

import java.util.ArrayList;

public final class FlexLine {
    public int crossSize;
    public int crossSizeWithMargin;
    public boolean hasCrossSize;
    public int itemCount;
    public boolean isLastInLine;
    public final ArrayList items = new ArrayList<>();
    public int lineItemCount;
    public float totalFlexGrow;
    public float totalFlexShrink;
    public int mainSize;
    public int firstIndexInLine;
    public int lastIndex;
    public int firstIndex;
    public int lastIndexInLine;
}
