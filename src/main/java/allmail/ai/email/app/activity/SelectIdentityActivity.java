/*
 * Lists an account's identities in a plain list so one can be picked. onCreate finds the account
 * from the UUID in the launching intent, using the MailboxSession from Koin. It then binds an
 * empty ArrayAdapter to the list view and attaches the click listener. Each onResume refills the
 * adapter from account.getIdentities(), so the rows are rebuilt every time the screen returns.
 * Rows are added in the same order as the identities list, so a row position is the same index in
 * identities.
 */
package allmail.ai.email.app.activity;

import listener.ItemClickListener;

import app.resid.LayoutIds;
import app.resid.StringResourceIds;

import app.config.Account2;
import app.config.MailboxSession;
import app.config.Identity;

import android.os.Bundle;
import org.koin.java.KoinJavaComponent;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import app.message.diff.Param;

import java.util.List;

public class SelectIdentityActivity extends Param {
    /** The chosen identity, in the result handed back. */
    public static final String EXTRA_IDENTITY = "allmail.ai.email.app.ChooseIdentity_identity";

    /**
     * Holds one display string per identity; only updateAdapter fills it.
     */
    public ArrayAdapter identityAdapter;

    /**
     * Snapshot of the account's identities from the last refresh; it stays null until onResume
     * first runs updateAdapter.
     */
    public List<Identity> identities = null;

    public Account2 account;

    /**
     * Needs identityAdapter and account, which onCreate sets, so it runs from onResume and not
     * earlier.
     */
    public final void updateAdapter() {
        // With auto-notify off, clear and each add do not redraw the list; the single
        // notifyDataSetChanged at the end shows the whole batch at once.
        identityAdapter.setNotifyOnChange(false);
        identityAdapter.clear();
        identities = account.getIdentities();
        for (Identity identity : identities) {
            String name = identity.description;
            // A null or blank description falls back to the formatted name and email, so no row is shown
            // empty.
            if (name == null || name.trim().isEmpty()) {
                name = getString(StringResourceIds.message_view_from_format, identity.name, identity.email);
            }
            identityAdapter.add(name);
        }
        identityAdapter.notifyDataSetChanged();
    }

    public void setupItemClickListener() {
        getListView().setOnItemClickListener(new ItemClickListener(this, 2));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Window features must be requested before content is set, so this comes before setLayout.
        requestWindowFeature(Window.FEATURE_INDETERMINATE_PROGRESS);

        setLayout(LayoutIds.list_content_simple);
        setTitle(StringResourceIds.choose_identity_title);

        // Typing filters the rows, and CHOICE_MODE_NONE keeps a tapped row from staying checked.
        getListView().setTextFilterEnabled(true);
        getListView().setItemsCanFocus(false);
        getListView().setChoiceMode(ListView.CHOICE_MODE_NONE);

        String accountUuid = getIntent().getStringExtra("allmail.ai.email.app.ChooseIdentity_account");
        account = ((MailboxSession) KoinJavaComponent.get(MailboxSession.class)).getAccountById(accountUuid);

        // create adapter / assign adapter to activity
        identityAdapter = new ArrayAdapter<>(this,
                android.R.layout.simple_list_item_1);

        // Falls back to the layout's android.R.id.list view when the base class has not set
        // listView yet.
        if (listView == null) {
            listView = (ListView) findViewById(android.R.id.list);
        }

        listView.setAdapter(identityAdapter);

        setupItemClickListener();
    }

    @Override
    public void onResume() {
        super.onResume();

        updateAdapter();
    }
}
