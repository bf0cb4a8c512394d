package app.ui.compose;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** LazyListContent's header item: the text of the string resource it was given. */
public final class ReplyLambda implements Function3<LazyItemScope, Composer, Integer, Unit> {
    public final int titleRes;

    public ReplyLambda(int titleRes) {
        this.titleRes = titleRes;
    }

    @Override
    public Unit invoke(LazyItemScope scope, Composer composer, Integer changed) {
        // titleRes must be a string resource id; stringResource throws when no such string exists.
        ListTexts.title(titleRes, composer, 0);
        return Unit.INSTANCE;
    }
}
