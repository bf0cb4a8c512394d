/*
 * Holds four float margins; the only constructor sets all of them to zero. equals, hashCode and
 * toString all go through top, left, bottom and right in that order.
 */
package app.ui.border;

import app.config.StringHelpers;

public final class BorderMargin {
    public final float bottom;
    public final float left;
    public final float right;
    public final float top;

    public BorderMargin() {
        this.top = 0.0f;
        this.left = 0.0f;
        this.bottom = 0.0f;
        this.right = 0.0f;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BorderMargin)) {
            return false;
        }
        BorderMargin borderMargin = (BorderMargin) obj;
        // Boxed Float.equals compares bit patterns, so NaN equals NaN while 0.0f and -0.0f differ,
        // unlike the == operator.
        if (!Float.valueOf(this.top).equals(borderMargin.top)) {
            return false;
        }
        if (!Float.valueOf(this.left).equals(borderMargin.left)) {
            return false;
        }
        if (!Float.valueOf(this.bottom).equals(borderMargin.bottom)) {
            return false;
        }
        return Float.valueOf(this.right).equals(borderMargin.right);
    }

    public final int hashCode() {
        // Built from floatToIntBits of each side, which keeps the hash consistent with the bitwise
        // comparison in equals: top is folded first, then left and bottom, and right's bits are
        // added last.
        return Float.floatToIntBits(this.right) + StringHelpers.combineHash(this.bottom, StringHelpers.combineHash(this.left, Float.floatToIntBits(this.top) * 31, 31), 31);
    }

    public final String toString() {
        // For the zero margins the constructor makes, this yields FxBorderMargin(t=0.0, l=0.0,
        // b=0.0, r=0.0), ending with the right value and the ')' passed to StringHelpers.
        StringBuilder sb = new StringBuilder("FxBorderMargin(t=");
        sb.append(this.top);
        sb.append(", l=");
        sb.append(this.left);
        sb.append(", b=");
        sb.append(this.bottom);
        sb.append(", r=");
        return StringHelpers.appendFloatAndChar(sb, this.right, ')');
    }
}
