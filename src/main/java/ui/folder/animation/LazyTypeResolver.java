package ui.folder.animation;

import unit.Density;
import unit.LayoutDirection;

import runtime.ChangedFlags;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import insets.Insets;

/**
 * Insets whose values come from a provider resolved on first use.
 */
public final class LazyTypeResolver implements Insets {
    public final Lazy lazyDelegate;

    public LazyTypeResolver(Insets animationProvider) {
        // LOCKED mode makes concurrent first reads produce a single provider instance.
        this.lazyDelegate = ChangedFlags.lazy(animationProvider, LazyThreadSafetyMode.SYNCHRONIZED);
    }

    /**
     * Every getter forces the lazy value, so the first call of any of them resolves the provider.
     */
    @Override
    public final int getBottom(Density density) {
        return ((Insets) this.lazyDelegate.getValue()).getBottom(density);
    }

    @Override
    public final int getLeft(Density density, LayoutDirection layoutDirection) {
        return ((Insets) this.lazyDelegate.getValue()).getLeft(density, layoutDirection);
    }

    @Override
    public final int getRight(Density density, LayoutDirection layoutDirection) {
        return ((Insets) this.lazyDelegate.getValue()).getRight(density, layoutDirection);
    }

    @Override
    public final int getTop(Density density) {
        return ((Insets) this.lazyDelegate.getValue()).getTop(density);
    }
}
