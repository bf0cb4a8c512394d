package common;

import app.ui.drawer.ConversationEntry;
import app.ui.drawer.DrawerViewHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Kind 20: a tap on a drawer folder row opens that folder in the message list and closes the drawer. */
public final class AccountClick implements Function1<Object, Object> {
    public final DrawerViewHolder drawer;
    public final int kind;

    public AccountClick(DrawerViewHolder drawer, int kind) {
        this.drawer = drawer;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object row) {
        // The row must be a ConversationEntry; the kind is not checked.
        ConversationEntry entry = (ConversationEntry) row;
        drawer.parent.openFolder(entry.message.id);
        // The folder opens first, then every open drawer closes.
        drawer.drawerLayout.closeDrawers();
        return Unit.INSTANCE;
    }
}
