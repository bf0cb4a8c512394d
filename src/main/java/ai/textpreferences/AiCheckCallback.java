/*
 * Restart lambda that re-invokes LoadingDots with the captured modifier and callback when Compose
 * recomposes its scope.
 */
package ai.textpreferences;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class AiCheckCallback implements Function2 {
    public final androidx.compose.ui.Modifier scope;
    public final Function0 callback;
    public final int flags;

    public AiCheckCallback(androidx.compose.ui.Modifier composeModifier, Function0 composableCallback, int i) {
        this.scope = composeModifier;
        this.callback = composableCallback;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // flags | 1 sets the low changed bit, which marks the restarted call as forced, and
        // updateChangedFlags adjusts the rest of the mask.
        TextPreferencesScreenKt.LoadingDots(this.scope, this.callback, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
        return Unit.INSTANCE;
    }
}
