package app.ui;

/**
 * Window flag configuration. [flags] is the layout-params flags bitmask
 * derived from the constructor arguments; [oneShot] is set when mode is 1.
 */
public final class ViewFlags {
    public final int flags;
    public final boolean oneShot;
    public final boolean visible;
    public final boolean focusable;
    public final boolean touchable;

    public ViewFlags(boolean strict, boolean visible, boolean focusable, int mode, boolean touchable, boolean animated) {
        b88b8b.BbB8bBB_2 holder = HolderDefaults.holder;
        int flagBits;
        if (!strict) {
            // 262152 is 0x40008, which is 0x40000 plus bit 0x8. Setting strict drops only that 0x8
            // bit, leaving 262144 (0x40000).
            flagBits = 262152;
        } else {
            flagBits = 262144;
        }
        // Only mode 2 adds a bit here and only mode 1 sets oneShot. Every other mode value adds
        // nothing.
        if (mode == 2) {
            flagBits |= 0x2000;
        }
        // The animated argument is not stored; it only decides 0x200. For example, strict=false,
        // mode=2, animated=false gives 0x40008|0x2000|0x200 = 0x42208 = 270856.
        int flagsValue = !animated ? flagBits | 0x200 : flagBits;
        boolean oneShotValue = mode == 1;
        this.flags = flagsValue;
        this.oneShot = oneShotValue;
        this.visible = visible;
        this.focusable = focusable;
        this.touchable = touchable;
    }

    /**
     * Compares the five stored fields only. Two instances built from different mode values, such
     * as 0 and 3, compare equal when they produce the same flags.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ViewFlags)) {
            return false;
        }
        ViewFlags other = (ViewFlags) obj;
        int otherFlags = other.flags;
        if (flags != otherFlags) {
            return false;
        }
        if (oneShot != other.oneShot) {
            return false;
        }
        if (visible != other.visible) {
            return false;
        }
        if (focusable != other.focusable) {
            return false;
        }
        return touchable == other.touchable;
    }

    @Override
    public final int hashCode() {
        // The 1231 and 1237 terms match Boolean.hashCode. The trailing + 1237 is a constant, so
        // hashes stay consistent with equals.
        return ((((flags * 31 + (oneShot ? 1231 : 1237)) * 31 + (visible ? 1231 : 1237)) * 31
                + (focusable ? 1231 : 1237)) * 31 + (!touchable ? 1237 : 1231)) * 31 + 1237;
    }
}
