package ai.textpreferences;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The focus-change callback that the AI screen's text fields (app.util.CommonUtils'
 * TextFieldContent and AnimatedTextField) are given: kind 0 the check field, 2 and 3 the reply's
 * two fields, 4 the write prompt. None of them acts on a focus change; the fields grow and shrink
 * by themselves.
 */
public final class LambdaSlot implements Function1 {
    public final int kind;

    public LambdaSlot(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object focused) {
        // Every kind returns Unit without reading the focus value. The kind only tells the fields
        // apart.
        return Unit.INSTANCE;
    }
}
