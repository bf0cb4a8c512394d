package allmail.ai.email.app.activity;

import app.resid.LayoutIds;
import app.resid.ViewIds;

import base.BaseActivity;

import android.os.Bundle;

import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.FragmentManager;

import app.message.diff.MessageListFragment;

public class MessageListActivity extends BaseActivity {
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(LayoutIds.message_main_layout);
        // Adds a new list fragment to the container with no tag; commitInternal(false) commits
        // without allowing state loss.
        FragmentManager fragmentManager = getSupportFragmentManager();
        BackStackRecord ft = new BackStackRecord(fragmentManager);
        ft.doAddOp(ViewIds.container, new MessageListFragment(), (String) null, 1);
        ft.commitInternal(false);
    }
}
