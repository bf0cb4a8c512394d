package ai.textpreferences;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.ui.text.TextLayoutResult;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A button label's text-layout callback (ReplyButtonLambda kind 0 gives kind 1 its font-size
 * state): a one-line label wider than its button is shrunk by a tenth on each layout until it
 * fits, down to 8 sp.
 */
public final class TextLayoutLambda implements Function1 {
    private final MutableFloatState fontSize;
    private final int kind;

    public TextLayoutLambda(Object fontSize, int kind) {
        this.fontSize = (MutableFloatState) fontSize;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object result) {
        // Only kind 1 shrinks. Each overflowing layout cuts the size by a tenth, and the state
        // change lays the label out again. From 16 sp: 14.4, 12.96, 11.66, 10.5, 9.45, 8.5, then
        // 7.65, where it stops because 8.5 was above 8.
        if (kind == 1 && ((TextLayoutResult) result).getDidOverflowWidth() && fontSize.getFloatValue() > 8.0F) {
            fontSize.setFloatValue(fontSize.getFloatValue() * 0.9F);
        }
        return Unit.INSTANCE;
    }
}
