package com.facebook.internal;

import allmail.ai.email.app.activity.SchemaUpdateActivity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.support.v4.media.session.ServiceLocator;
import app.config.Account2;
import app.config.MailboxSession;
import app.resid.StringResourceIds;

/**
 * The app's receivers of one shape (an app class under a shortened name in Facebook's package),
 * told apart by kind. Kind 7: the database upgrade screen's progress receiver, which shows the
 * account being upgraded and, on completion, closes the screen and starts the intent it was
 * opened with.
 */
public final class bBBbBB8B8_2 extends BroadcastReceiver {
    public final Object owner;
    public final int kind;

    public bBBbBB8B8_2(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Every other kind does nothing in this receiver.
        if (kind != 7) {
            return;
        }
        SchemaUpdateActivity activity = (SchemaUpdateActivity) owner;
        String action = intent.getAction();
        if ("DatabaseUpgradeService.upgradeProgress".equals(action)) {
            MailboxSession session = ServiceLocator.get(MailboxSession.class);
            Account2 account = session.getAccountById(intent.getStringExtra("account_uuid"));
            // An unknown or missing account uuid shows the unspecified text instead of an address.
            String name = account != null ? account.email : activity.getString(StringResourceIds.upgrade_databases_unspecified);
            activity.progressText.setText(activity.getString(StringResourceIds.upgrade_database_format, name));
        } else if ("DatabaseUpgradeService.upgradeComplete".equals(action)) {
            // finish() only schedules the close, so the next screen is still started from this
            // activity.
            activity.finish();
            SchemaUpdateActivity.startActivitySafely(activity, activity.startIntent);
        }
    }
}
