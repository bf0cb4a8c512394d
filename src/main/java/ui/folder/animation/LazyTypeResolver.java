/*
 * WindowInsets whose four edges come from another WindowInsets built on first use. In SYNCHRONIZED
 * mode the provider runs under a lock the first time any getter needs it, and every later call
 * reads the same cached instance. Each getter forwards its density and layout direction unchanged.
 */
package ui.folder.animation;

import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

import kotlin.LazyKt;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import androidx.compose.foundation.layout.WindowInsets;

public final class LazyTypeResolver implements WindowInsets {
    public final Lazy lazyDelegate;

    public LazyTypeResolver(kotlin.jvm.functions.Function0 animationProvider) {
        // If the provider throws, the lazy stays uninitialized and the next getter call runs the
        // provider again. A result that is not a WindowInsets fails with a ClassCastException in
        // the getter, not here.
        this.lazyDelegate = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, animationProvider);
    }

    @Override
    public final int getBottom(Density density) {
        return ((WindowInsets) this.lazyDelegate.getValue()).getBottom(density);
    }

    @Override
    public final int getLeft(Density density, LayoutDirection layoutDirection) {
        return ((WindowInsets) this.lazyDelegate.getValue()).getLeft(density, layoutDirection);
    }

    @Override
    public final int getRight(Density density, LayoutDirection layoutDirection) {
        return ((WindowInsets) this.lazyDelegate.getValue()).getRight(density, layoutDirection);
    }

    @Override
    public final int getTop(Density density) {
        return ((WindowInsets) this.lazyDelegate.getValue()).getTop(density);
    }
}
