/*
 * Fills a LazyColumn's interval content. It first adds an optional single leading item built from
 * ReplyLambda when index is not zero. It then adds one row for each entry of the shared
 * Dispatcher.items list. The rows use ItemListLambda in row mode with state and itemProvider,
 * which reach each row's remembered click handler. Each call appends to the receiver's intervals
 * in that order, leading item first.
 */
package app.ui.compose;

import items.ItemsRange;

import androidx.compose.runtime.internal.ComposableLambda; import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.internal.Intrinsics;

import scope.ComposableScopeArgs;

import liststate.ListState;

import wrapper.LambdaWrapper;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import androidx.compose.foundation.lazy.LazyListInterval;
import androidx.compose.foundation.lazy.LazyListIntervalContent;

import java.util.ArrayList;

public final class LazyListContent implements Function1 {

    /**
     * Zero means no leading item; any other value is passed to ReplyLambda.
     */
    public final int index;
    public final ListState state;
    public final MutableState itemProvider;

    public LazyListContent(
            int index,
            ListState state,
            MutableState itemProvider
    ) {
        this.index = index;
        this.state = state;
        this.itemProvider = itemProvider;
    }

    @Override
    public final Object invoke(final Object p1) {
        LazyListIntervalContent $this$LazyColumn = (LazyListIntervalContent) p1;
        Intrinsics.checkNotNullParameter($this$LazyColumn, "$this$LazyColumn");
        if (index != 0) {
            // ReplyLambda is wrapped twice: first as a composable lambda, then inside
            // LambdaWrapper, which the interval receives as its four-argument item content.
            ReplyLambda replyLambda = new ReplyLambda(index);
            ComposableLambda content = ComposableLambdaKt.composableLambdaInstance(1289284024,
                    true,
                    replyLambda);
            ComposableScopeArgs contentType = new ComposableScopeArgs(null, 1);
            LambdaWrapper key = new LambdaWrapper(content, 1);
            ComposableLambda content$iv = ComposableLambdaKt.composableLambdaInstance(-1010194746,
                    true,
                    key);
            LazyListInterval value = new LazyListInterval(
                    null,
                    contentType,
                    (kotlin.jvm.functions.Function4) content$iv
            );
            // Adds exactly one item for this interval.
            $this$LazyColumn.getIntervals().addInterval(1, value);
        }
        // The list size is read once here, so the interval covers the entries present at build
        // time. Example: three entries with index 2 give four items, with the reply item first.
        ArrayList items = Dispatcher.items;
        int i = items.size();
        ItemsRange key = new ItemsRange(1, items);
        ItemListLambda itemLambda = new ItemListLambda(
                items, state,
                itemProvider
        );
        ComposableLambda itemContent = ComposableLambdaKt.composableLambdaInstance(
                -1091073711,
                true,
                itemLambda
        );
        LazyListInterval item = new LazyListInterval(
                null,
                key,
                (kotlin.jvm.functions.Function4) itemContent
        );
        // Neither interval gets a key function; ItemsRange is passed in the second position.
        $this$LazyColumn.getIntervals().addInterval(i, item);
        return Unit.INSTANCE;
    }
}
