/*
 * Base screen that lists accounts and passes the tapped row to the subclass's onAccountPicked.
 * Each time it resumes, it starts a MessageListTask with this activity and 0.
 */
package app.message.diff;

import app.resid.LayoutIds;
import base.BaseActivity;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

public abstract class AccountListActivity extends BaseActivity implements AdapterView.OnItemClickListener {
    public abstract void onAccountPicked(app.config.AccountInfo accountInfo);

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Result code 0 is Activity.RESULT_CANCELED, so leaving without a pick reports a cancel
        // unless a subclass sets another result.
        setResult(0);
        setContentLayout(LayoutIds.account_list);
        ListView listView = getListView();
        listView.setOnItemClickListener(this);
        listView.setItemsCanFocus(false);
    }

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int i, long j) {
        // The cast expects every adapter item in this list to be an AccountInfo.
        onAccountPicked((app.config.AccountInfo) adapterView.getItemAtPosition(i));
    }

    @Override
    public final void onResume() {
        super.onResume();
        new MessageListTask(this, 0).execute(new Void[0]);
    }
}
