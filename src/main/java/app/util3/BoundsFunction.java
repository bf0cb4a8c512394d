/*
 * One Function1 class serving three roles chosen by kind. Kind 0 unboxes a Number and returns
 * Unit, kind 1 returns a SemanticNode's value, and any other kind returns the node's bounds
 * height.
 */
package app.util3;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import geometry.Bounds;
import kotlin.jvm.internal.Lambda;

public final class BoundsFunction extends Lambda implements Function1 {
    public static final BoundsFunction LONG_UNIT = new BoundsFunction(1, 0);
    public static final BoundsFunction VALUE_ACCESSOR = new BoundsFunction(1, 1);
    public static final BoundsFunction SPAN_CALCULATOR = new BoundsFunction(1, 2);
    public final int kind;

    public BoundsFunction(int arity, int kind) {
        super(arity);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object argument) {
        switch(this.kind) {
            // The long value is read and then discarded; a non-Number argument throws
            // ClassCastException.
            case 0: {
                ((Number)argument).longValue();
                return Unit.INSTANCE;
            }
            case 1: {
                return ((SemanticNode)argument).value;
            }
            default: {
                Bounds bounds = ((SemanticNode)argument).bounds;
                // Height is bottom minus top, for example top 40 and bottom 340 give 300.
                return bounds.bottom - bounds.top;
            }
        }
    }
}
