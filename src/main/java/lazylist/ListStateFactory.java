package lazylist;

import androidx.compose.foundation.lazy.LazyListState;

import kotlin.jvm.functions.Function0;

/** Makes a list's scroll state at the given first item and offset. */
public final class ListStateFactory implements Function0<LazyListState> {
    private final int firstVisibleItemIndex;
    private final int firstVisibleItemScrollOffset;

    public ListStateFactory(int firstVisibleItemIndex, int firstVisibleItemScrollOffset) {
        this.firstVisibleItemIndex = firstVisibleItemIndex;
        this.firstVisibleItemScrollOffset = firstVisibleItemScrollOffset;
    }

    @Override
    public LazyListState invoke() {
        // Each call makes a new state. E.g. (3, 20) opens at item 3, scrolled 20 px past its
        // start. Remembering it keeps the position across recompositions.
        return new LazyListState(firstVisibleItemIndex, firstVisibleItemScrollOffset);
    }
}
