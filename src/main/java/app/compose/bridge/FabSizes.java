package app.compose.bridge;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

/**
 * An extended FAB's collapsed size and padding as Material works them out when no collapsed size is
 * set (its own getters are package-private): the icon plus the smaller side padding on both sides.
 */
public final class FabSizes {
    private FabSizes() {
    }

    public static int collapsedSize(ExtendedFloatingActionButton fab) {
        // For example, paddings 16 and 20 with a 24 icon give 16*2+24 = 56.
        return Math.min(fab.getPaddingStart(), fab.getPaddingEnd()) * 2 + fab.getIconSize();
    }

    public static int collapsedPadding(ExtendedFloatingActionButton fab) {
        // This gives back the smaller side padding, for example (56-24)/2 = 16.
        return (collapsedSize(fab) - fab.getIconSize()) / 2;
    }
}
