/*
 * Composable that draws a folder item inside a scope providing a ColorUtils built from the item
 * id, together with a folder-item state derived from the enclosing one. defaultProvider wraps a
 * DefaultAnimationProvider in a composition local. drawAnimatedItem follows the Compose
 * restart-group protocol: it records which arguments changed, skips the body when none did, and
 * registers a block that reruns it with the same arguments.
 */
package ui.folder.animation;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.Composer;
import runtime.ProvidedValue;
import runtime.RestartScope;

import graphics.ColorUtils;

import itemstate.DefaultAnimationProvider;
import itemstate.FolderItemState;
import itemstate.ProvidedCompositionLocal;

import locals.AnimationLocals;
import locals.ColorOverride;

import androidx.compose.runtime.internal.ComposableLambda;

import lambdas.DrawItemLambda;

public abstract class FolderAnimations {
    public static final ProvidedCompositionLocal defaultProvider = new ProvidedCompositionLocal(new DefaultAnimationProvider());

    public static final void drawAnimatedItem(long id, FolderItemState state, ComposableLambda folderItemView, Composer composer, int i) {
        int $dirty;
        composer.startRestartGroup(-716124955);
        // Each argument has its own bit group in $dirty. When the caller left a group at 0, the
        // composer is asked, setting 4, 32 or 256 for changed and 2, 16 or 128 for unchanged.
        if ((i & 6) == 0) {
            $dirty = i | (composer.changed(id) ? 4 : 2);
        } else {
            $dirty = i;
        }
        if ((i & 48) == 0) {
            $dirty |= composer.changed(state) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            $dirty |= composer.changedInstance(folderItemView) ? 256 : 128;
        }
        // Only skip when no argument changed and the composer allows skipping
        if (($dirty & 147) != 146 || !composer.getSkipping()) {
            // The enclosing folder-item value is read so that the provided one is derived from it
            // with withState rather than replacing it.
            FolderItemState parentState = (FolderItemState) composer.consume(AnimationLocals.folderItem);
            CompositionLocalKt.CompositionLocalProvider(new ProvidedValue[]{ColorOverride.defaults.provides(new ColorUtils(id)), AnimationLocals.folderItem.provides(parentState.withState(state))}, folderItemView, composer, 8 | (($dirty >> 3) & 112));
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart block captures the caller's original flags i, not $dirty, so
            // recomposition asks the composer about changes again.
            endRestartGroup.block = new DrawItemLambda(id, state, folderItemView, i);
        }
    }
}
