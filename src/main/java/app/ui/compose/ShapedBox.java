/*
 * A restart callback that repeats the LineDrawer.draw call with the modifier, the two padding
 * floats and the change flags saved at construction.
 */
package app.ui.compose;

import kotlin.Unit;

// 重组时用保存的参数重新调用绘制。
public final class ShapedBox implements kotlin.jvm.functions.Function2 {

    public final androidx.compose.ui.Modifier shape;
    public final float paddingEnd;
    public final float paddingStart;
    public final int steps;

    public ShapedBox(androidx.compose.ui.Modifier shape, float paddingEnd, float paddingStart, int steps) {
        this.shape       = shape;
        this.paddingEnd  = paddingEnd ;
        this.paddingStart= paddingStart;
        this.steps = steps;
    }

    @Override public final Object invoke(Object composerArg, Object changed) {
        androidx.compose.runtime.Composer comp = (androidx.compose.runtime.Composer)composerArg;
        ((Integer) changed).getClass();
        // Bit 0 is set on the captured flags before updateChangedFlags, matching the other restart
        // callbacks here.
        int steps_1 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(steps | 1);
        // LineDrawer receives paddingEnd before paddingStart, so keep this order if either field
        // changes.
        lines.LineDrawer.draw(this.shape, this.paddingEnd ,
                                                    this.paddingStart, comp, steps_1);
        return Unit.INSTANCE;
    }

}
