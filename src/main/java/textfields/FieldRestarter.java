package textfields;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import app.util.CommonUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

/** CommonUtils.TextFieldContent's restart scope: calls it again with the same arguments. */
public final class FieldRestarter implements Function2 {
    private final String hint;
    private final String value;
    private final long color;
    private final Modifier modifier;
    private final float radius;
    private final int limit;
    private final Function4 overLimit;
    private final Function1 focusChange;
    private final Function1 onValueChange;
    private final int changed;
    private final int defaults;

    /**
     * Captures every argument of the call, including the changed and defaults masks, so that
     * invoke can repeat the call exactly.
     */
    public FieldRestarter(String hint, String value, long color, Modifier modifier, float radius, int limit, Function4 overLimit,
            Function1 focusChange, Function1 onValueChange, int changed, int defaults) {
        this.hint = hint;
        this.value = value;
        this.color = color;
        this.modifier = modifier;
        this.radius = radius;
        this.limit = limit;
        this.overLimit = overLimit;
        this.focusChange = focusChange;
        this.onValueChange = onValueChange;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // Passes every argument back unchanged so the restart matches the first call; changed | 1
        // sets the low bit that makes Compose recompose, and defaults passes through as is.
        CommonUtils.TextFieldContent(hint, value, color, modifier, radius, limit, overLimit, focusChange, onValueChange,
                (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
