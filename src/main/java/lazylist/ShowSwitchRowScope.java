package lazylist;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import app.util2.AppUtils;

import gestures.DecayFlingBehavior;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Restarts AppUtils.ShowSwitchRow with the same arguments. */
public final class ShowSwitchRowScope implements Function2 {
    private final Modifier modifier;
    private final LazyListState state;
    private final PaddingValues contentPadding;
    private final boolean reversed;
    private final Arrangement.Vertical arrangement;
    private final Alignment.Horizontal alignment;
    private final DecayFlingBehavior flingBehavior;
    private final boolean scrollEnabled;
    private final Function1 content;
    /**
     * The changed flags of the first call, reused on every restart.
     */
    private final int flags;

    public ShowSwitchRowScope(Modifier modifier, LazyListState state, PaddingValues contentPadding, boolean reversed,
            Arrangement.Vertical arrangement, Alignment.Horizontal alignment, DecayFlingBehavior flingBehavior,
            boolean scrollEnabled, Function1 content, int flags) {
        this.modifier = modifier;
        this.state = state;
        this.contentPadding = contentPadding;
        this.reversed = reversed;
        this.arrangement = arrangement;
        this.alignment = alignment;
        this.flingBehavior = flingBehavior;
        this.scrollEnabled = scrollEnabled;
        this.content = content;
        this.flags = flags;
    }

    /**
     * Runs when the composer restarts this group. The composer arrives as Object and the incoming
     * changed value is ignored.
     */
    @Override
    public Object invoke(Object composer, Object changed) {
        // flags | 1 sets the force bit so the restarted call recomposes instead of skipping.
        // updateChangedFlags then adjusts the saved per-argument bits for a call made from a
        // restart.
        AppUtils.ShowSwitchRow(modifier, state, contentPadding, reversed, arrangement, alignment, flingBehavior,
                scrollEnabled, content, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
        return Unit.INSTANCE;
    }
}
