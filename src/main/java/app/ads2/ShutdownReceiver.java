/*
 * Broadcast receiver that, on a delivered broadcast, calls initialize on every factory in
 * AuthKeyFactory's instance map. It then unregisters itself through the context it was built with,
 * so it handles only one broadcast.
 */
package app.ads2;

import collections.ValueCollection;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.concurrent.atomic.AtomicReference;

public final class ShutdownReceiver extends BroadcastReceiver {
    public static final AtomicReference receiverHolder = new AtomicReference();
    public final Context context;

    public ShutdownReceiver(Context context) {
        this.context = context;
    }

    @Override // android.content.BroadcastReceiver
    public final void onReceive(Context context, Intent intent) {
        // The lock is held across the whole loop, so all factories are initialized under a single
        // acquisition.
        synchronized (AuthKeyFactory.LOCK) {
            for (AuthKeyFactory factory : (Iterable<AuthKeyFactory>) (ValueCollection) AuthKeyFactory.INSTANCES.values()) {
                factory.initialize();
            }
        }
        this.context.unregisterReceiver(this);
    }
}
