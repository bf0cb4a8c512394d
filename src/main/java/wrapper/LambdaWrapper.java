package wrapper;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

/** A single lazy-list item's row content: the item's content, whatever the index (LazyListScope.item's). */
public final class LambdaWrapper implements Function4<LazyItemScope, Integer, Composer, Integer, Unit> {
    public final Function3 content;
    public final int count;

    public LambdaWrapper(Function3 content, int count) {
        this.content = content;
        this.count = count;
    }

    @Override
    public Unit invoke(LazyItemScope scope, Integer index, Composer composer, Integer changed) {
        // The index is ignored. changed & 14 (binary 1110) passes on only the scope's three change
        // bits and drops bit 0 and the index's bits.
        content.invoke(scope, composer, changed & 14);
        return Unit.INSTANCE;
    }
}
