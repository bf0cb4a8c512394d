/*
 * Restart lambda that re-invokes ActionBar when mode is 0, or ProgressSection for any other mode,
 * with the same captured int, modifier and callback.
 */
package ai.textpreferences;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class AiSuspendHandler implements Function2 {
    public final int mode;
    public final int flags;
    public final androidx.compose.ui.Modifier scope;
    public final Function0 callback;
    public final int extraFlags;

    /**
     * The argument order differs from the field order: i becomes extraFlags (the first argument of
     * the composable), i1 becomes the changed mask in flags, and i2 becomes the mode; e.g. (3, m,
     * cb, 0, 1) calls ProgressSection(3, m, cb, ...).
     */
    public AiSuspendHandler(int i, androidx.compose.ui.Modifier composeModifier, Function0 composableCallback, int i1, int i2) {
        this.mode = i2;
        this.scope = composeModifier;
        this.callback = composableCallback;
        this.extraFlags = i;
        this.flags = i1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // flags | 1 forces the restarted call, and updateChangedFlags then adjusts the
                // mask.
                TextPreferencesScreenKt.ActionBar(this.extraFlags, this.scope, this.callback, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                TextPreferencesScreenKt.ProgressSection(this.extraFlags, this.scope, this.callback, composer2, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
        }
    }
}
