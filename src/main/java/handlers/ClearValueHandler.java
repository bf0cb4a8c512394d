package handlers;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** A text field's clear button: hands the field's change callback the empty text. */
public final class ClearValueHandler implements Function0 {
    private final Function1 onValueChange;
    private final int kind;

    public ClearValueHandler(Function1 onValueChange, int kind) {
        this.onValueChange = onValueChange;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // Always the empty string, never null; kind plays no part in what is sent.
        onValueChange.invoke("");
        return Unit.INSTANCE;
    }
}
