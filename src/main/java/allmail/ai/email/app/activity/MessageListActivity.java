package allmail.ai.email.app.activity;

import app.resid.LayoutIds;
import app.resid.ViewIds;

import base.BaseActivity;

import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;

import app.message.diff.MessageListFragment;

public class MessageListActivity extends BaseActivity {
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(LayoutIds.message_main_layout);
        // On first creation, adds a new list fragment to the container with no tag; commit() commits without
        // allowing state loss.
        if (bundle == null) {
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction ft = fragmentManager.beginTransaction();
            ft.add(ViewIds.container, new MessageListFragment(), (String) null);
            ft.commit();
        }
    }
}
