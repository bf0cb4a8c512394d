package app.broadcast;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Stand-in for the private state of androidx's LocalBroadcastManager that its delivery handler
 * (SwitchingHandler kind 1) reads: the receivers (the lock), the queued broadcasts, the context.
 */
public final class BroadcastQueue {
    public final HashMap<Object, ArrayList<BroadcastReceiverEntry>> receivers = new HashMap<>();
    public final ArrayList<app.common.ReplyLambda> pendingBroadcasts = new ArrayList<>();
    public final Context appContext;

    public BroadcastQueue(Context appContext) {
        this.appContext = appContext;
    }
}
