/*
 * Mutable bag of layout progress values: available space, positions, offsets, scroll delta,
 * directions and the recycle and stop flags. Its only behaviour is a debug string.
 */
package app.flexbox;

import app.text.StringBuilderUtils;

public final class LayoutState {
    public int available;
    public int flexLinePosition;
    public int itemDirection;
    public int lastScrollDelta;
    public int layoutDirection;
    public int offset;
    public int position;
    public boolean recycle;
    public int scrollingOffset;
    public boolean stopAtLimit;
    /**
     * Fixed at construction; it only selects the toString format.
     */
    public final int type;

    public LayoutState(int i) {
        this.type = i;
    }

    @Override
    public String toString() {
        // Only type 0 prints the fields, and recycle and stopAtLimit are left out. Any other type
        // returns Object's default class@hash string.
        switch (this.type) {
            case 0:
                return StringBuilderUtils.appendIntAndChar(new StringBuilder("LayoutState{mAvailable=").append(this.available)
                        .append(", mFlexLinePosition=").append(this.flexLinePosition).append(", mPosition=").append(this.position)
                        .append(", mOffset=").append(this.offset).append(", mScrollingOffset=").append(this.scrollingOffset)
                        .append(", mLastScrollDelta=").append(this.lastScrollDelta).append(", mItemDirection=").append(this.itemDirection)
                        .append(", mLayoutDirection="), this.layoutDirection, '}');
            default:
                return super.toString();
        }
    }
}
