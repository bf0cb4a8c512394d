package helpers;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.focus.FocusState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * CommonUtils.AnimatedTextField's focus callback: records whether the field has focus (its height
 * grows while it does) and hands the FocusState on to the caller's callback.
 */
public final class FocusChangeHandler implements Function1 {
    private final int kind;
    private final Function1 onFocusChange;
    private final MutableState focused;

    public FocusChangeHandler(int kind, Function1 onFocusChange, MutableState focused) {
        this.kind = kind;
        this.onFocusChange = onFocusChange;
        this.focused = focused;
    }

    @Override
    public Object invoke(Object state) {
        // Throws ClassCastException unless given a FocusState; the field's own flag is set before
        // the caller's callback runs.
        focused.setValue(((FocusState) state).isFocused());
        // The caller's callback is optional; without one, only the focus flag changes.
        if (onFocusChange != null) {
            onFocusChange.invoke(state);
        }
        return Unit.INSTANCE;
    }
}
