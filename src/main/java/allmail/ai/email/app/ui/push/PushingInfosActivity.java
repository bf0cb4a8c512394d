/*
 * Hosts the push information screen: it sets the title and layout, shows a close icon as the up
 * button, and puts a SyncHost fragment into the container. Pressing that icon finishes the
 * activity.
 */
package allmail.ai.email.app.ui.push;

import app.resid.DrawableIds;
import app.resid.LayoutIds;
import app.resid.StringResourceIds;
import app.resid.ViewIds;

import androidx.appcompat.app.ActionBar;

import base.BaseActivity;

import pushinfo.SyncHost;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;

public final class PushingInfosActivity extends BaseActivity {
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setTitle(StringResourceIds.push_info_title);
        setLayout(LayoutIds.activity_push_info);
        ActionBar supportActionBar = getSupportActionBar();
        supportActionBar.setDisplayHomeAsUpEnabled(true);
        ActionBar supportActionBar2 = getSupportActionBar();
        // The up button uses a close icon instead of the usual back arrow, matching finish()
        // below.
        supportActionBar2.setHomeAsUpIndicator(DrawableIds.ic_close);
        // Only on first creation. After recreation the fragment manager restores the SyncHost from
        // the saved state, and adding it again would stack a second copy.
        if (bundle == null) {
            FragmentManager supportFragmentManager = getSupportFragmentManager();
            FragmentTransaction transaction = supportFragmentManager.beginTransaction();
            transaction.add(ViewIds.fragment_container, new SyncHost(), (String) null);
            transaction.commit();
        }
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        // 16908332 is android.R.id.home
        if (menuItem.getItemId() != 16908332) {
            return super.onOptionsItemSelected(menuItem);
        }
        // Up closes this screen outright instead of navigating to a parent activity.
        finish();
        return true;
    }
}
