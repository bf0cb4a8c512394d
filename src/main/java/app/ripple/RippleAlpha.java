/*
 * Immutable value holding four ripple opacities, one each for the dragged, focused, hovered and
 * pressed states. It has value-style equality, hashing and a readable string form. RippleNode
 * reads pressedAlpha from a RippleAlpha held in its state, and RippleTiming picks one of two
 * shared instances.
 */
package app.ripple;

import app.config.StringHelpers;

public final class RippleAlpha {
    public final float draggedAlpha;
    public final float focusedAlpha;
    public final float hoveredAlpha;
    public final float pressedAlpha;

    public RippleAlpha(float draggedAlpha, float focusedAlpha, float hoveredAlpha, float pressedAlpha) {
        this.draggedAlpha = draggedAlpha;
        this.focusedAlpha = focusedAlpha;
        this.hoveredAlpha = hoveredAlpha;
        this.pressedAlpha = pressedAlpha;
    }

    @Override
    public final boolean equals(Object other) {
        // Identity short-cut. It is also the only way an instance with a NaN field equals itself,
        // because the field checks below use primitive float comparison.
        if (this == other) {
            return true;
        }
        // Fields are compared in declaration order, and the first mismatch returns false.
        if (!(other instanceof RippleAlpha) || this.draggedAlpha != ((RippleAlpha) other).draggedAlpha) {
            return false;
        }
        if (this.focusedAlpha != ((RippleAlpha) other).focusedAlpha) {
            return false;
        }
        if (this.hoveredAlpha != ((RippleAlpha) other).hoveredAlpha) {
            return false;
        }
        return this.pressedAlpha == ((RippleAlpha) other).pressedAlpha;
    }

    @Override
    public final int hashCode() {
        // The dragged value's raw bits times 31 seed the chain. StringHelpers.hashFloat folds in
        // the focused and hovered values in turn.
        int draggedHash = Float.floatToIntBits(this.draggedAlpha) * 31;
        int focusedHash = StringHelpers.hashFloat(this.focusedAlpha, draggedHash, 31);
        int hoveredHash = StringHelpers.hashFloat(this.hoveredAlpha, focusedHash, 31);
        // The pressed value's bits are added last, without a further multiply by 31.
        return Float.floatToIntBits(this.pressedAlpha) + hoveredHash;
    }

    @Override
    public final String toString() {
        // Builds "RippleAlpha(draggedAlpha=…, …, pressedAlpha=". StringHelpers.appendClosing is
        // handed the pressed value and ')' to finish the text.
        return StringHelpers.appendClosing(new StringBuilder("RippleAlpha(draggedAlpha=").append(this.draggedAlpha)
                .append(", focusedAlpha=").append(this.focusedAlpha).append(", hoveredAlpha=").append(this.hoveredAlpha)
                .append(", pressedAlpha="), this.pressedAlpha, ')');
    }
}
