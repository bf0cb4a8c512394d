package items;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * The content type of each row that LazyListScope.items(list) adds: the library's default, none
 * (null), for every row of the list.
 */
public final class ItemsRange implements Function1<Integer, Object> {
    public final int kind;
    public final List items;

    public ItemsRange(int kind, List items) {
        this.kind = kind;
        this.items = items;
    }

    @Override
    public Object invoke(Integer index) {
        // Null for every index, so all rows share one content type and can reuse each other's
        // compositions.
        return null;
    }
}
