package accounts;

import androidx.recyclerview.widget.DiffUtil;
import app.ui.drawer.ConversationEntry;
import java.util.Objects;

/** Compares list rows; kind 6: the drawer's folder rows, the same row by id, unchanged by name and selection. */
public final class AccountItemCallback extends DiffUtil.ItemCallback<Object> {
    public final int kind;

    public AccountItemCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean areItemsTheSame(Object oldItem, Object newItem) {
        // Ignores kind: every item must be a ConversationEntry or the cast throws.
        return ((ConversationEntry) oldItem).uniqueId == ((ConversationEntry) newItem).uniqueId;
    }

    @Override
    public boolean areContentsTheSame(Object oldItem, Object newItem) {
        ConversationEntry a = (ConversationEntry) oldItem;
        ConversationEntry b = (ConversationEntry) newItem;
        // Only selection and the message's label decide; a change elsewhere in the entry does not
        // redraw the row. Null labels compare equal.
        return a.selected == b.selected && Objects.equals(a.message.label, b.message.label);
    }
}
