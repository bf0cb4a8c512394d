package scope;

import kotlin.jvm.functions.Function1;

/** A single lazy-list item's content type, the same for its one index (LazyListScope.item's). */
public final class ComposableScopeArgs implements Function1<Integer, Object> {
    public final Object contentType;
    public final int count;

    public ComposableScopeArgs(Object contentType, int count) {
        this.contentType = contentType;
        this.count = count;
    }

    /**
     * Every index gets the same contentType, so compositions of items that share it can be reused.
     */
    @Override
    public Object invoke(Integer index) {
        return contentType;
    }
}
