package app.ui.compose;

import kotlin.Unit;

// 重组时用保存的参数重新调用绘制。
public final class ShapedBox implements kotlin.jvm.functions.Function2 {

    public final modifiers.ModifierChain shape;
    public final float paddingEnd;
    public final float paddingStart;
    public final int steps;

    public ShapedBox(modifiers.ModifierChain shape, float paddingEnd, float paddingStart, int steps) {
        this.shape       = shape;
        this.paddingEnd  = paddingEnd ;
        this.paddingStart= paddingStart;
        this.steps = steps;
    }

    @Override public final Object invoke(Object composerArg, Object changed) {
        composing.TreeComposer comp = (composing.TreeComposer)composerArg;
        ((Integer) changed).getClass();
        // Bit 1 forces the replayed draw to recompose; the saved fields are passed back unchanged.
        int steps_1 = composing.ChangeFlags.update(steps | 1);
        lines.LineDrawer.draw(this.shape, this.paddingEnd ,
                                                    this.paddingStart, comp, steps_1);
        return Unit.INSTANCE;
    }

}
