package app.ui.compose;

import items.ItemsRange;

import composable.ComposableLambda;

import internal.Intrinsics;

import scope.ComposableScopeArgs;

import liststate.ListState;

import wrapper.LambdaWrapper;

import runtime.BooleanState;

import core.UnitValue;

import functions.ComposableFunction;

import lazylist.ContentSlot;
import lazylist.LazyListScopeRef;

import java.util.ArrayList;

/**
 * Builds the lazy column body: an optional header item followed by one item per entry of
 * Dispatcher.items.
 */
public final class LazyListContent implements ComposableFunction {

    public final int index;
    public final ListState state;
    public final BooleanState itemProvider;

    public LazyListContent(
            int index,
            ListState state,
            BooleanState itemProvider
    ) {
        this.index = index;
        this.state = state;
        this.itemProvider = itemProvider;
    }

    @Override
    public final Object invoke(final Object p1) {
        LazyListScopeRef $this$LazyColumn = (LazyListScopeRef) p1;
        Intrinsics.checkNotNullParameter($this$LazyColumn, "$this$LazyColumn");
        // The header item is added only when index is non-zero.
        if (index != 0) {
            ReplyLambda replyLambda = new ReplyLambda(index);
            ComposableLambda content = new ComposableLambda(1289284024,
                    replyLambda,
                    true);
            ComposableScopeArgs contentType = new ComposableScopeArgs(null, 1);
            LambdaWrapper key = new LambdaWrapper(content, 1);
            ComposableLambda content$iv = new ComposableLambda(-1010194746,
                    key,
                    true);
            ContentSlot value = new ContentSlot(
                    null,
                    contentType,
                    content$iv
            );
            // Adds exactly one header entry ahead of the list rows.
            $this$LazyColumn.lazyScope.addItem(1, value);
        }
        ArrayList items = Dispatcher.items;
        // Taken once here, so the item count is fixed at this call; an empty list adds zero rows.
        int i = items.size();
        ItemsRange key = new ItemsRange(1, items);
        ItemListLambda itemLambda = new ItemListLambda(
                items, state,
                itemProvider
        );
        ComposableLambda itemContent = new ComposableLambda(
                -1091073711,
                itemLambda,
                true
        );
        ContentSlot item = new ContentSlot(
                null,
                key,
                itemContent
        );
        // Registers one row slot per list element; each row looks its element up again by
        // position.
        $this$LazyColumn.lazyScope.addItem(i, item);
        return UnitValue.INSTANCE;
    }
}
