/*
 * Tracks a sync-status listener for one Context. The constructor builds an intent filter for a
 * single sync connection status action and a listener bound to this holder. Unregistering works
 * from the registered flag, so removing the receiver happens at most once per registration.
 */
package app.sync2;

import android.content.Context;
import android.content.IntentFilter;
import android.content.SyncStatusObserver;

import logging.Logger2;

public final class ProviderHolder {
    public final Context context;
    public SyncStatusObserver observer;
    public boolean registered;
    public final IntentFilter intentFilter;
    public final com.facebook.internal.bBBbBB8B8_2 autoSyncListener;

    public ProviderHolder(Context context) {
        this.context = context;
        IntentFilter filter = new IntentFilter();
        // Only broadcasts with this action string match the filter.
        filter.addAction("com.android.sync.SYNC_CONN_STATUS_CHANGED");
        this.intentFilter = filter;
        this.autoSyncListener = new com.facebook.internal.bBBbBB8B8_2(this, 5);
    }

    /**
     * Synchronized so that the flag check, the flag reset and the unregister happen as one step;
     * later calls do nothing until registered is set again.
     */
    public final synchronized void unregister() {
        if (this.registered) {
            Logger2.instance.log("Unregistering auto sync listener");
            this.registered = false;
            this.context.unregisterReceiver(this.autoSyncListener);
        }
    }
}
