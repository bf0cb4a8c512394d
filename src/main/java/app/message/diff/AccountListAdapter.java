package app.message.diff;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import app.config.AccountInfo;
import app.db.LocalStore;
import app.resid.LayoutIds;
import app.resid.ViewIds;

import java.util.List;

/**
 * The rows of an account picker: each account's name, address and the number of unread messages
 * in its inbox, read from the account's local store.
 */
public final class AccountListAdapter extends ArrayAdapter<Object> {
    public AccountListAdapter(AccountListActivity picker, List accounts) {
        super(picker, LayoutIds.account_list_item, accounts);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The recycled row is reused when given; a new row is inflated only otherwise.
        View view = convertView != null ? convertView
                : LayoutInflater.from(getContext()).inflate(LayoutIds.account_list_item, parent, false);
        // Items must be AccountInfo, or this cast throws ClassCastException.
        AccountInfo account = (AccountInfo) getItem(position);
        String name = account.getName();
        ((TextView) view.findViewById(ViewIds.accountDisplayName)).setText(name != null ? name : account.getEmail());
        ((TextView) view.findViewById(ViewIds.accountEmail)).setText(account.getEmail());
        TextView unread = view.findViewById(ViewIds.description);
        // Rows that are not mail.Account are cleared explicitly, so a recycled view never keeps
        // another account's count.
        if (account instanceof mail.Account) {
            unread.setText(String.valueOf(unreadCount(getContext(), account.getUuid())));
        } else {
            unread.setText("");
        }
        return view;
    }

    /** The unread messages in the account's inbox. */
    public static int unreadCount(android.content.Context context, String accountUuid) {
        // A store is opened on every call and closed in finally, even when reading the count
        // throws.
        LocalStore store = new LocalStore(context, accountUuid);
        try {
            return store.getUnreadCount("INBOX");
        } finally {
            store.close();
        }
    }
}
