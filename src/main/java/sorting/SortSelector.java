package sorting;

import kotlin.jvm.functions.Function1;

import messagelist.MessageListItem;

/** The sort key of a list item: kind 5, its date (the only kind the files build). */
public final class SortSelector implements Function1<Object, Object> {
    public final int kind;

    public SortSelector(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object item) {
        // Only kind 5 has a key; any other kind throws UnknownStateException when asked for one.
        if (kind == 5) {
            return ((MessageListItem) item).getDate();
        }
        throw new errors.UnknownStateException();
    }
}
