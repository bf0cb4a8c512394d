package rows;

import androidx.compose.runtime.Composer;

import chat.ChatMessage;

import scope.ComposableScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** A chat message row's body (ItemListLambda): the message's text. */
public final class ListItemRow implements Function2<Composer, Integer, Unit> {
    public final int kind;
    public final ChatMessage message;
    public final ComposableScope scope;

    public ListItemRow(int kind, ChatMessage message, ComposableScope scope) {
        this.kind = kind;
        this.message = message;
        this.scope = scope;
    }

    /**
     * message must not be null. Its text is the row's whole content and is passed on with changed
     * flags 0.
     */
    @Override
    public Unit invoke(Composer composer, Integer changed) {
        app.ui.compose.ListTexts.label(message.text, composer, 0);
        return Unit.INSTANCE;
    }
}
