package app.ui.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** ThemedCard's restart lambda: recomposes the card with the same enabled value and content. */
final class ThemedCardRestart implements Function2<Composer, Integer, Unit> {
    private final boolean enabled;
    private final Function2 content;
    private final int flags;

    ThemedCardRestart(boolean enabled, Function2 content, int flags) {
        this.enabled = enabled;
        this.content = content;
        this.flags = flags;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // Reruns with the enabled and content values that were captured. Setting bit 0 forces the
        // card to run again instead of being skipped.
        ThemedCard.Render(enabled, content, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
        return Unit.INSTANCE;
    }
}
