package app.compose.attachment;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

// Callbacks that accept their argument and do nothing with it.
public final class NopConsumer extends Lambda implements Function1 {
    public static final NopConsumer NOP_BOUNDS;
    public static final NopConsumer NOP_LIST;
    public static final NopConsumer NOP_LONG;
    public final int selector;

    static {
        // super(1) sets arity one. Selector 0 takes a Number, 1 a List, 2 Compose's ImeAction.
        NopConsumer nopLong = new NopConsumer(1, 0);
        NOP_LONG = nopLong;
        NopConsumer nopList = new NopConsumer(1, 1);
        NOP_LIST = nopList;
        NopConsumer nopBounds = new NopConsumer(1, 2);
        NOP_BOUNDS = nopBounds;
    }

    public NopConsumer(int i, int i2) {
        super(i);
        this.selector = i2;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument is still cast, so a wrong type throws ClassCastException, and null throws
        // NullPointerException in case 0 and the default. Selectors above 1 take the default.
        switch (this.selector) {
            case 0:
                ((Number) obj).longValue();
                return Unit.INSTANCE;
            case 1:
                List list = (List) obj;
                return Unit.INSTANCE;
            default:
                // An ImeAction's hash is its int value; reading it unboxes the action.
                int i = ((androidx.compose.ui.text.input.ImeAction) obj).hashCode();
                return Unit.INSTANCE;
        }
    }
}
