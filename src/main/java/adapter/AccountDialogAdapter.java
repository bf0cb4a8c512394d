package adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.config.Account2;
import app.message.diff.AccountListAdapter;
import app.resid.LayoutIds;
import app.resid.ViewIds;

import java.util.ArrayList;

/**
 * The account switcher's rows (app.click.AccountDialogFragment): each account's name, address and
 * unread inbox count; a tap hands the account to the listener.
 */
public final class AccountDialogAdapter extends RecyclerView.Adapter<AccountDialogAdapter.Holder> {
    /** Told which account was tapped. */
    public interface Listener {
        void onAccountClick(Account2 account);
    }

    /**
     * Changing the list needs a notify call before the rows show it.
     */
    public final ArrayList<Account2> accounts = new ArrayList<>();
    public Listener listener;

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(LayoutIds.accounts_item, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        Account2 account = accounts.get(position);
        // Shows the address when the account has no name.
        holder.name.setText(account.name != null ? account.name : account.email);
        holder.email.setText(account.email);
        // The unread count is queried again on every bind.
        holder.unread.setText(String.valueOf(AccountListAdapter.unreadCount(holder.itemView.getContext(), account.uuid)));
        // The listener is read at tap time, so it can be set after binding; while it is null, taps
        // are ignored.
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onAccountClick(account);
            }
        });
    }

    @Override
    public int getItemCount() {
        return accounts.size();
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        final TextView name;
        final TextView email;
        final TextView unread;

        Holder(View view) {
            super(view);
            name = view.findViewById(ViewIds.accountDisplayName);
            email = view.findViewById(ViewIds.accountEmail);
            // The unread count is shown in the view with id description.
            unread = view.findViewById(ViewIds.description);
        }
    }
}
