/*
 * Lets the user edit the current account's identity list. The context menu reorders or removes
 * entries in the inherited identities list in memory and sets modified. The Edit item and the
 * new-identity option open IdentityEditActivity with request code 1, and onResume refreshes the
 * list through updateAdapter. Reordering and removals are written back only in onBackPressed,
 * which saves the identities into the account and passes it to MailboxSession.updateAccount. After
 * a successful edit, onActivityResult reloads the account from MailboxSession by uuid.
 */
package allmail.ai.email.app.activity;

import account.SelectableAccountAdapter;

import app.resid.MenuIds;
import app.resid.ViewIds;
import app.resid.StringResourceIds;

import app.config.Identity;
import app.config.MailboxSession;

import android.content.Intent;
import android.os.Bundle;
import org.koin.java.KoinJavaComponent;
import android.view.ContextMenu;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import base.BaseActivity;

import com.safedk.android.utils.Logger;

public class IdentitiesManageActivity extends SelectIdentityActivity {
    /**
     * Whether we need to update the account after finishing this activity.
     */
    public boolean modified = false;

    /**
     * Passes the account uuid, the identity at position and its index. A new identity is started
     * without the identity and index extras (see onOptionsItemSelected).
     */
    public final void editIdentity(int position) {
        Intent i = new Intent(this, IdentityEditActivity.class);
        i.putExtra("allmail.ai.email.app.EditIdentity_account", account.uuid);
        i.putExtra("allmail.ai.email.app.EditIdentity_identity", account.getIdentity(position));
        i.putExtra("allmail.ai.email.app.EditIdentity_identity_index", position);
        startActivityForResultLogged(this, i, 1);
    }

    @Override
    public final void setupItemClickListener() {
        getListView().setOnItemClickListener(
                new SelectableAccountAdapter(this, 1));
        // Registering the list makes long presses show the menu built in onCreateContextMenu.
        registerForContextMenu(getListView());
    }

    @Override
    public final void onBackPressed() {
        // Only changes flagged by modified are saved. The Up item in onOptionsItemSelected
        // finishes without this step.
        if (modified) {
            account.saveIdentities(identities);
            ((MailboxSession) KoinJavaComponent.get(MailboxSession.class)).updateAccount(account);
        }
        finish();
        super.onBackPressed();
    }

    @Override
    public final boolean onContextItemSelected(MenuItem item) {
        AdapterView.AdapterContextMenuInfo menuInfo = (AdapterView.AdapterContextMenuInfo) item
                .getMenuInfo();

        int itemId = item.getItemId();
        if (itemId == ViewIds.edit) {
            editIdentity(menuInfo.position);
        } else if (itemId == ViewIds.up) {
            // Moves the entry one place up. At position 2 in [A, B, C], C is removed and
            // reinserted at 1, giving [A, C, B]; position 0 is left alone.
            if (menuInfo.position > 0) {
                Identity identity = identities.remove(menuInfo.position);
                identities.add(menuInfo.position - 1, identity);
                modified = true;
                updateAdapter();
            }
        } else if (itemId == ViewIds.down) {
            // Moving down stops at the last index, size - 1.
            if (menuInfo.position < identities.size() - 1) {
                Identity identity = identities.remove(menuInfo.position);
                identities.add(menuInfo.position + 1, identity);
                modified = true;
                updateAdapter();
            }
        } else if (itemId == ViewIds.top) {
            // Has no bound check. At position 0 the entry goes back to index 0, but modified is
            // still set.
            Identity identity = identities.remove(menuInfo.position);
            identities.add(0, identity);
            modified = true;
            updateAdapter();
        } else if (itemId == ViewIds.remove) {
            // At least one identity must remain; trying to remove the last one shows a toast
            // instead.
            if (identities.size() > 1) {
                identities.remove(menuInfo.position);
                modified = true;
                updateAdapter();
            } else {
                Toast.makeText(this, getString(StringResourceIds.no_removable_identity), Toast.LENGTH_LONG).show();
            }

        }
        // Returns true for every item, including unknown ids, so the event never reaches the
        // superclass.
        return true;

    }

    @Override
    public final void onCreate(Bundle icicle) {
        super.onCreate(icicle);

        setTitle(StringResourceIds.manage_identities_title);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override
    public final void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
        super.onCreateContextMenu(menu, v, menuInfo);
        menu.setHeaderTitle(StringResourceIds.manage_identities_context_menu_title);
        getMenuInflater().inflate(MenuIds.manage_identities_context, menu);
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        getMenuInflater().inflate(MenuIds.manage_identities_option, menu);
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == ViewIds.new_identity) {
            Intent i = new Intent(this, IdentityEditActivity.class);
            i.putExtra("allmail.ai.email.app.EditIdentity_account", account.uuid);
            startActivityForResultLogged(this, i, 1);
        } else if (item.getItemId() == android.R.id.home) {
            finish();
        } else {
            return super.onOptionsItemSelected(item);
        }
        return true;
    }

    @Override
    public final void onResume() {
        super.onResume();
        updateAdapter();
    }

    /** The editor saved the account's identities: read them back before onResume lists them. */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            account = ((MailboxSession) KoinJavaComponent.get(MailboxSession.class)).getAccountById(account.uuid);
        }
    }

    /**
     * Logs a fixed SafeDK marker and then launches; a null intent is ignored and yields no result
     * for requestCode.
     */
    public static void startActivityForResultLogged(BaseActivity activity, Intent intent, int requestCode) {
        Logger.d("SafeDK-Special|SafeDK: Call> Lb8Bb888BBB/b8BbB8B8b;->startActivityForResult(Landroid/content/Intent;I)V");
        if (intent == null) {
            return;
        }
        activity.startActivityForResult(intent, requestCode);
    }
}
