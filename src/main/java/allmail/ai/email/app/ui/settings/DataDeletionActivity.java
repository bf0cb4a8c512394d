/*
 * Shows the screen for requesting deletion of user data or of the account. onCreate inflates the
 * layout by hand, checks that both entries and the toolbar exist, and fails fast with an exception
 * naming what is missing. Each entry gets an ActionClickListener with its own index.
 * sendEmailWithSubject opens a mail app addressed to a fixed help desk, with the subject taken
 * from a string resource, and starts it through logAndStartActivity.
 */
package allmail.ai.email.app.ui.settings;

import app.resid.DrawableIds;
import app.resid.LayoutIds;
import app.resid.StringResourceIds;
import app.resid.ViewIds;

import androidx.appcompat.app.ActionBar;

import app.compose.attachment.ComposeHelper;

import base.BaseActivity;

import settingsactions.ActionClickListener;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.safedk.android.utils.Logger;

public final class DataDeletionActivity extends BaseActivity {
    public static final int defaultValue = 0;
    /**
     * Set in onCreate to the layout root and the two entry views; first is the delete-account text
     * and second is the delete-data text.
     */
    public ComposeHelper binding;

    /**
     * i is a string resource id used as the subject. If no installed app can handle the mailto
     * intent, the method does nothing, which avoids an ActivityNotFoundException.
     */
    public final void sendEmailWithSubject(int i) {
        Intent intent = new Intent("android.intent.action.SENDTO");
        intent.setData(Uri.parse("mailto:"));
        intent.putExtra("android.intent.extra.EMAIL", new String[]{"help@desk.example"});
        intent.putExtra("android.intent.extra.SUBJECT", getString(i));
        if (intent.resolveActivity(getPackageManager()) != null) {
            logAndStartActivity(this, intent);
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        View inflate = getLayoutInflater().inflate(LayoutIds.activity_delete_data, null, false);
        // i is reused to record which lookup failed, so the exception at the end names that view.
        // For example, if tv_delete_account is missing, i still holds its id; if only
        // tv_delete_data is missing, i was changed to that id first.
        int i = ViewIds.tv_delete_account;
        TextView textView = (TextView) inflate.findViewById(i);
        if (textView != null) {
            i = ViewIds.tv_delete_data;
            TextView textView2 = (TextView) inflate.findViewById(i);
            if (textView2 != null) {
                // The layout's root must be a LinearLayout, otherwise this cast throws a
                // ClassCastException.
                LinearLayout root = (LinearLayout) inflate;
                this.binding = new ComposeHelper(root, textView, textView2);
                setContentView(root);
                // Looked up on the activity after setContentView, so the toolbar must be part of
                // the layout just set.
                Toolbar toolbar2 = (Toolbar) findViewById(ViewIds.tool_bar);
                if (toolbar2 != null) {
                    prepareToolbar();
                    setSupportActionBar(toolbar2);
                    ActionBar supportActionBar = getSupportActionBar();
                    if (supportActionBar != null) {
                        supportActionBar.setTitle(StringResourceIds.request_delete_data_and_account_title);
                        supportActionBar.setDisplayHomeAsUpEnabled(true);
                        supportActionBar.setHomeAsUpIndicator(DrawableIds.ic_arrow_back);
                    }
                    ((TextView) this.binding.first).setOnClickListener(new ActionClickListener(this, 0));
                    ((TextView) this.binding.second).setOnClickListener(new ActionClickListener(this, 1));
                    return;
                }
                // Reached only when the layout has no toolbar; the activity cannot run without its
                // action bar setup.
                throw new IllegalStateException("K9 layouts must provide a toolbar with id='toolbar'.".toString());
            }
        }
        // Reached only when one of the two entries is missing from the layout.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        // 16908332 is android.R.id.home
        if (menuItem.getItemId() != 16908332) {
            return super.onOptionsItemSelected(menuItem);
        }
        // Up acts like back, so the previous screen is shown again.
        onBackPressed();
        return true;
    }

    /**
     * Logs the call, then starts the activity. A null intent is logged but then ignored.
     */
    public static void logAndStartActivity(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }
}
