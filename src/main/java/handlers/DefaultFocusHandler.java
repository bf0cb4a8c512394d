package handlers;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The default focus-change callback of a text field (CommonUtils.TextFieldContent): it does nothing. */
public final class DefaultFocusHandler implements Function1 {
    private final int kind;

    public DefaultFocusHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object focusState) {
        // Never reads or casts its argument, so null or any type is accepted.
        return Unit.INSTANCE;
    }
}
