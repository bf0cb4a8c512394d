/*
 * Routes messages for four kinds of owner through one Handler subclass, with the constructor-fixed
 * kind choosing the branch and the target cast to that branch's owner type. Kind 0 keeps a table
 * of reply messengers keyed by client id. Kind 1 drains a shared broadcast queue. Kind 2 attaches
 * a preference screen to a list. Kind 3 updates a compose activity's progress, draft id and
 * toasts. Any other kind handles one login reply under crash-shield checks.
 */
package app.handler;

import app.resid.StringResourceIds;

import androidx.preference.PreferenceGroupAdapter;
import app.preference.PreferenceScreenHolder;

import allmail.ai.email.app.activity.CreateMessageActivity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.widget.Toast;

import androidx.preference.PreferenceGroup;

import app.broadcast.BroadcastQueue;
import app.broadcast.BroadcastReceiverEntry;
import kotlin.jvm.internal.Intrinsics;
import app.common.ReplyLambda;
import com.facebook.internal.instrument.crashshield.CrashShieldHandler;

import layout.ErrorReporter;

import messenger.MessengerUtils;

import java.util.ArrayList;

/**
 * Handler shared by several owners; {@code kind} selects how messages for {@code target} are handled.
 */
public final class SwitchingHandler extends Handler {

    /**
     * Values 0 to 3 pick a dedicated branch and every other value falls to the default branch, so
     * a new owner type needs its own case before default.
     */
    public final int kind;
    /**
     * Each branch casts this to a fixed type, so pairing a target with the wrong kind throws
     * ClassCastException on the first message.
     */
    public final Object target;

    /**
     * Without an explicit looper the Handler binds to the calling thread's Looper, so this
     * constructor must run on a thread that has one.
     */
    public SwitchingHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    public SwitchingHandler(Object target, Looper looper, int kind) {
        super(looper);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void handleMessage(Message msg) {
        // The kind never changes after construction, so each instance always takes the same
        // branch.
        switch (kind) {
            case 0:
                int i = msg.what;
                MessengerUtils.ServerService serverService = (MessengerUtils.ServerService) target;
                // what 0 stores msg.replyTo under arg1, what 1 removes the arg1 entry, what 2
                // passes the message on and then reports, and any other code goes to the base
                // Handler.
                if (i != 0) {
                    if (i != 1) {
                        if (i != 2) {
                            super.handleMessage(msg);
                            return;
                        }
                        int i2 = MessengerUtils.ServerService.BbbbbBb;
                        serverService.B88b8bB8bBbb(msg);
                        Bundle data = msg.getData();
                        if (data != null) {
                            String string = data.getString("MESSENGER_UTILS");
                            if (string != null) {
                                // A message whose data lacks the MESSENGER_UTILS string reports
                                // nothing.
                                ErrorReporter.report(Clock.subscribers.get(string));
                                return;
                            }
                            return;
                        }
                        return;
                    }
                    // The arg1 key is boxed to an Integer so remove matches the key stored by the
                    // put below.
                    serverService.B8bb8888888.remove(Integer.valueOf(msg.arg1));
                    return;
                }
                serverService.B8bb8888888.put(msg.arg1, msg.replyTo);
                return;
            case 1:
                if (msg.what != 1) {
                    super.handleMessage(msg);
                    return;
                }
                BroadcastQueue broadcastQueue = (BroadcastQueue) target;
                // Take pending broadcasts under the lock, deliver them outside it
                while (true) {
                    int size;
                    ReplyLambda[] replyLambdaArr;
                    // The lock guards only the copy and clear; receivers run after it is released,
                    // so they can queue or register without waiting on this thread.
                    synchronized (broadcastQueue.receivers) {
                        size = broadcastQueue.pendingBroadcasts.size();
                        if (size <= 0) {
                            return;
                        }
                        // For example, three pending broadcasts yield an array of length 3, and
                        // clearing the list stops them being delivered twice.
                        replyLambdaArr = new ReplyLambda[size];
                        broadcastQueue.pendingBroadcasts.toArray(replyLambdaArr);
                        broadcastQueue.pendingBroadcasts.clear();
                    }
                    int i3 = 0;
                    while (i3 < size) {
                        ReplyLambda replyLambda = replyLambdaArr[i3];
                        int size2 = ((ArrayList) replyLambda.receivers).size();
                        for (int i4 = 0; i4 < size2; i4++) {
                            BroadcastReceiverEntry broadcastReceiverEntry = (BroadcastReceiverEntry) ((ArrayList) replyLambda.receivers).get(i4);
                            // Receivers flagged dead stay in the list but are skipped.
                            if (broadcastReceiverEntry.dead) {
                                continue;
                            } else {
                                broadcastReceiverEntry.receiver.onReceive(broadcastQueue.appContext, (Intent) replyLambda.intent);
                            }
                        }
                        i3++;
                    }
                }
            case 2:
                // Codes other than 1 are dropped here and never passed to the base Handler.
                if (msg.what != 1) {
                    return;
                }
                PreferenceScreenHolder holder = ((PreferenceScreenHolder) target);
                PreferenceGroup preferenceGroup = holder.preferenceManager.preferenceScreen;
                // With no preference screen yet, nothing is bound and the message has no effect.
                if (preferenceGroup != null) {
                    holder.listView.setAdapter(new PreferenceGroupAdapter(preferenceGroup));
                    // onAttached is called only after the adapter is set on the list.
                    preferenceGroup.onAttached();
                    return;
                }
                return;
            case 3:
                int i5 = msg.what;
                CreateMessageActivity activity = (CreateMessageActivity) (target);
                // Codes 1 and 2 show and hide the progress indicator, 4 records a saved draft, 5
                // shows the discarded toast, and 3 or any other code goes to the base Handler.
                if (i5 != 1) {
                    if (i5 != 2) {
                        if (i5 != 4) {
                            if (i5 != 5) {
                                super.handleMessage(msg);
                                return;
                            }
                            // A duration of 1 equals Toast.LENGTH_LONG.
                            Toast.makeText(activity.getApplicationContext(), activity.getString(StringResourceIds.message_discarded_toast), 1).show();
                            return;
                        }
                        activity.draftId = (Long) msg.obj;
                        // The first save message only sets the flag and shows no toast; each later
                        // save shows the saved toast.
                        if (activity.notifyOnSave) {
                            Toast.makeText(activity.getApplicationContext(), activity.getString(StringResourceIds.message_saved_toast), 1).show();
                            return;
                        } else {
                            activity.notifyOnSave = true;
                            return;
                        }
                    }
                    activity.setProgressBarIndeterminateVisibility(false);
                    return;
                }
                activity.setProgressBarIndeterminateVisibility(true);
                return;
            default:
                // The same crash-shield check runs again inside the outer try, and any Throwable
                // at either level is handed to handleThrowable instead of escaping the handler.
                if (CrashShieldHandler.isObjectCrashing(this)) {
                    return;
                }
                try {
                    if (CrashShieldHandler.isObjectCrashing(this)) {
                        return;
                    }
                    try {
                        Intrinsics.checkNotNullParameter(msg, "message");
                        com.facebook.login.bBBbbBBB8B888_2 requestState = (com.facebook.login.bBBbbBBB8B888_2) target;
                        requestState.getClass();
                        // Only a message whose what equals the request state's expected code is
                        // handled; other messages are ignored.
                        if (msg.what == requestState.Bb8B8B8BbBb8b) {
                            Bundle data2 = msg.getData();
                            String string2 = data2.getString("com.facebook.platform.status.ERROR_TYPE");
                            // When the bundle carries an error type, null is passed instead of the
                            // data.
                            if (string2 != null) {
                                requestState.B88b8bB8bBbb(null);
                            } else {
                                requestState.B88b8bB8bBbb(data2);
                            }
                            try {
                                requestState.B8bb8888888.unbindService(requestState);
                                return;
                            } catch (IllegalArgumentException ignored) {
                                return;
                            }
                        }
                        return;
                    } catch (Throwable th) {
                        CrashShieldHandler.handleThrowable(th, this);
                        return;
                    }
                } catch (Throwable th) {
                    CrashShieldHandler.handleThrowable(th, this);
                    return;
                }
        }
    }
}
