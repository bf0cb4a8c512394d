/*
 * Restart lambda that re-invokes CurrentPreferenceRow with the captured text, modifier and
 * callback when Compose recomposes its scope.
 */
package ai.textpreferences;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class AiTextAction implements Function2 {
    public final String text;
    public final androidx.compose.ui.Modifier scope;
    public final Function0 callback;
    public final int flags;
    public final int extraFlags;

    /**
     * i is the changed mask and i2 is the second flag word, matching the order in which
     * CurrentPreferenceRow takes them.
     */
    public AiTextAction(String str, androidx.compose.ui.Modifier composeModifier, Function0 composableCallback, int i, int i2) {
        this.text = str;
        this.scope = composeModifier;
        this.callback = composableCallback;
        this.flags = i;
        this.extraFlags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Only flags gets the low bit set and passes through updateChangedFlags; extraFlags is
        // handed on unchanged as the last argument.
        TextPreferencesScreenKt.CurrentPreferenceRow(this.text, this.scope, this.callback, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1), this.extraFlags);
        return Unit.INSTANCE;
    }
}
