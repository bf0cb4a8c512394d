package app.broadcast;

import android.content.BroadcastReceiver;

/** Stand-in for LocalBroadcastManager's private ReceiverRecord: a receiver and whether it was unregistered. */
public final class BroadcastReceiverEntry {
    public final BroadcastReceiver receiver;
    public boolean dead;

    public BroadcastReceiverEntry(BroadcastReceiver receiver) {
        this.receiver = receiver;
    }
}
