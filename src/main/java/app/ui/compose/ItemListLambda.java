/*
 * Renders one list entry in one of two modes, picked by which constructor set index. The ArrayList
 * constructor (index 0) serves lazy column rows: it reads a ContentHolder by position, puts a
 * Spacer before each row but the first, and draws a clickable Button. That Button's click handler
 * is a remembered Database, and its content comes from CoroutineBuildersKt and RowContent. The
 * ThemeValue constructor (index 1) serves message items: it may swap the item for a matching entry
 * from a list held in state, then draws it through ButtonLayout.Render with a ListItemRow lambda.
 * The fields are untyped, so each mode casts them to what its constructor stored.
 */
package app.ui.compose;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import liststate.ListState;

import theme.ThemeMap;
import theme.ThemeValue;

import androidx.compose.runtime.internal.ComposableLambda; import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.ui.Modifier;

import scope.ComposableScope;

import checks.StateHelper;

import rows.ListItemRow;

import buttons.ButtonLayout;

import components.ButtonComponent;

import chat.ChatMessage;

import widgets.ButtonHelper;

import app.message.diff.RowContent;

import androidx.compose.runtime.MutableState;




import kotlin.Unit;

import androidx.compose.foundation.lazy.LazyItemScope;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;

/**
 * Composable lambda that renders either a row of a lazy list
 * or a message item, depending on the constructor used.
 */
public final class ItemListLambda extends Lambda implements Function4 {

    /**
     * 0 selects row mode and 1 selects message mode; the field is final and set only by the
     * constructors, and invoke treats any value other than 1 as row mode.
     */
    public final int index;
    /**
     * In row mode an ArrayList of ContentHolder, read by position; in message mode a ThemeValue,
     * passed to ButtonLayout.Render as a ThemeMap.
     */
    public final Object items;
    /**
     * In row mode a ListState, used as a remember key and handed to Database; in message mode a
     * MutableState whose value is a list of ChatMessage.
     */
    public final Object listState;
    /**
     * In row mode it is passed to Database and RowContent; in message mode it is checked with
     * StateHelper.isSet to decide whether the item is looked up in listState.
     */
    public final MutableState itemsProvider;
    public ItemListLambda(
            ThemeValue items,
            MutableState itemsProvider,
            MutableState listState
    ) {
        super(4);
        this.index = 1;
        this.items = items;
        this.itemsProvider = itemsProvider;
        this.listState = listState;
    }

    public ItemListLambda(ArrayList items,
                          ListState chatHistory,
                          MutableState omemoAuth) {
        super(4);
        this.index = 0;
        this.items = items;
        this.listState = chatHistory;
        this.itemsProvider = omemoAuth;
    }

    @Override
    public final Object invoke(
            final Object p1,
            final Object p2,
            final Object p3,
            final Object p4
    ) {
        switch (index) {
            case 1:
                ComposableScope $this$MessageList = (ComposableScope) p1;
                ChatMessage item = (ChatMessage) p2;
                Composer $composer =
                        (Composer) p3;
                int n4 =
                        ((Number) p4)
                                .intValue();

                // When this check is true, the item passed in is drawn as is and no lookup
                // happens.
                if (!StateHelper.isSet(itemsProvider)) {
                    // Replace the item by the last equal entry of the current list, or null if there is none
                    List value = (List) ((MutableState) listState).getValue();
                    ListIterator iterator = value.listIterator(value.size());
                    while (true) {
                        Object previous;
                        if (iterator.hasPrevious()) {
                            previous = iterator.previous();
                            if (!Intrinsics.areEqual(item, (ChatMessage) previous)) {
                                continue;
                            }
                        } else {
                            previous = null;
                        }
                        item = (ChatMessage) previous;
                        break;
                    }
                }

                // A null item, whether passed in or produced by a lookup that found nothing,
                // composes nothing, and the lambda just returns Unit.
                if (item != null) {
                    ComposableLambda composableLambda =
                            ComposableLambdaKt.rememberComposableLambda(
                                    -1263531443,
                                    true, new ListItemRow(
                                            9,
                                            item,
                                            $this$MessageList
                                    ),
                                    $composer, 54
                            );

                    ButtonLayout.Render(
                            item,
                            (ThemeMap) items,
                            composableLambda,
                            $composer,
                            384
                    );
                }
                return Unit.INSTANCE;
        }
        // Row mode from here on: p1 is the lazy item scope, p2 the row position, p3 the composer
        // and p4 the changed flags.
        LazyItemScope $this$LazyColumn =
                (LazyItemScope) p1;

        int position =
                ((Number) p2)
                        .intValue();

        Composer rowComposer =
                (Composer) p3;

        int changed =
                ((Number) p4)
                        .intValue();

        int symb = changed;
        // When bits 0x6 of the incoming flags are unset, the scope's change state is probed: 4 if
        // it changed, 2 if not. Bits 0x30 are handled the same way for position, using 32 and 16.
        if ((changed & 6) == 0)
            symb = (changed
                    | (rowComposer.changed($this$LazyColumn)
                    ? 4
                    : 2));

        if ((changed & 48) == 0)
            symb |= (rowComposer.changed(position)
                    ? 32
                    : 16);

        // Skips only when the flags masked with 147 equal 146: scope unchanged (2), position
        // unchanged (16), bit 128 set by the caller and bit 1 clear. Example: incoming 128 with
        // nothing changed gives 128|2|16 = 146, so the row is skipped if the composer allows;
        // incoming 0 gives 18, so the row is composed.
        if ((symb & 147) == 146
                && rowComposer.getSkipping())
            rowComposer.skipToGroupEnd();
        else {
            // Throws if position lies outside items, so the interval that drives this lambda must
            // have the list's size as its count.
            ContentHolder msg =
                    (ContentHolder) ((List) items).get(position);

            rowComposer.startReplaceGroup(-152368008);

            rowComposer.startReplaceGroup(133631540);

            // Example: rows 1, 2 and onward each get a Spacer above them and row 0 does not, so
            // spacing appears only between rows.
            if (position > 0)
                ButtonComponent.Spacer(
                        null,
                        40,
                        0.0f,
                        rowComposer,
                        48
                );

            rowComposer.endReplaceGroup();

            // saveable drives both the clickable modifier's enabled flag and the Button's enabled
            // argument, so a row that is not saveable is neither clickable nor enabled.
            boolean embed = msg.saveable;

            Modifier alignment =
                    Modifier.Companion;

            rowComposer.startReplaceGroup(133641854);

            // The handler is rebuilt when either the list state or this row's message changes;
            // otherwise the remembered instance keeps its identity across recompositions.
            boolean key =
                    (rowComposer.changed((ListState) listState)
                            | rowComposer.changed(msg));

            Object rowState =
                    rowComposer.rememberedValue();

            if (key || rowState == Composer.Companion.getEmpty()) {
                rowState = new Database(
                        (ListState) listState, msg,
                        itemsProvider
                );
                rowComposer.updateRememberedValue(rowState);
            }

            // The remembered Database is used directly as the click callback, so it must implement
            // Function0.
            Function0 onClick =
                    (Function0) rowState;

            rowComposer.endReplaceGroup();

            Modifier modifier =
                    clicks.Clickables.clickable(
                            alignment,

                            embed,

                            null,

                            onClick,

                            6
                    );

            ComposableLambda content =
                    ComposableLambdaKt.rememberComposableLambda(
                            49292214,

                            true, new CoroutineBuildersKt(msg, 0),

                            rowComposer, 54
                    );

            ComposableLambda bodyContent =
                    ComposableLambdaKt.rememberComposableLambda(
                            1541306637,

                            true, new RowContent(2, msg, itemsProvider),
                            rowComposer, 54
                    );

            ButtonHelper.Button(
                    content,
                    modifier,
                    null,
                    embed,
                    false,
                    0.0f,
                    0.0f,
                    null, null,

                    bodyContent,
                    null,
                    rowComposer,

                    805306374,
                    0
            );

            // Closes the outer group opened before the Spacer; the inner groups were already
            // closed, so each start is matched by its end in order.
            rowComposer.endReplaceGroup();
        }

        return Unit.INSTANCE;
    }
}
