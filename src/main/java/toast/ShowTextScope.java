package toast;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.util2.AppUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restarts AppUtils.ShowText with the same text. */
public final class ShowTextScope implements Function2 {
    private final int flags;
    private final String text;

    public ShowTextScope(int flags, String text) {
        this.flags = flags;
        this.text = text;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // Same text and flags with the low bit set, so that Compose treats the call as a restart.
        AppUtils.ShowText(text, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
        return Unit.INSTANCE;
    }
}
