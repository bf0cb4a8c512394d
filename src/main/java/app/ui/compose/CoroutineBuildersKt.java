package app.ui.compose;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** An option row's label (ItemListLambda): the text of the option's value. */
public final class CoroutineBuildersKt implements Function2<Composer, Integer, Unit> {
    public final ContentHolder option;
    public final int kind;

    public CoroutineBuildersKt(ContentHolder option, int kind) {
        this.option = option;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        // Reads option.value on every call, so a changed value shows on the next recomposition.
        ListTexts.label(option.value, composer, 0);
        return Unit.INSTANCE;
    }
}
