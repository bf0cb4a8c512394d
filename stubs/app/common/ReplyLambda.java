package app.common;

import java.util.ArrayList;

/** Stand-in for LocalBroadcastManager's private BroadcastRecord: an intent and the receivers it goes to. */
public final class ReplyLambda {
    public final Object intent;
    public final ArrayList<Object> receivers;

    public ReplyLambda(Object intent, ArrayList<Object> receivers) {
        this.intent = intent;
        this.receivers = receivers;
    }
}
