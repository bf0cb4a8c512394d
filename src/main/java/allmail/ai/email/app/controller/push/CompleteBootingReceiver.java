/*
 * Schedules mail sync jobs when a broadcast reaches this receiver, fetching the scheduler from
 * Koin on first use. The intent is never inspected, so any broadcast routed here triggers
 * scheduling.
 */
package allmail.ai.email.app.controller.push;

import kotlin.jvm.internal.Intrinsics;

import app.work.MailSyncScheduler;
import app.sync2.KoinResolver;

import org.koin.core.Koin;

import kotlin.LazyKt;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;

import org.koin.core.component.KoinComponent;

import org.koin.core.context.GlobalContext;

import logging.Logger2;

public final class CompleteBootingReceiver extends BroadcastReceiver implements KoinComponent {
    public final Lazy helper;

    public CompleteBootingReceiver() {
        // The synchronized lazy delays the Koin lookup until onReceive and runs it at most once
        // per receiver instance, even across threads.
        this.helper = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new KoinResolver(this, 0));
    }

    @Override
    public final Koin getKoin() {
        return GlobalContext.INSTANCE.get();
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        Intrinsics.checkNotNullParameter(context, "context");
        Logger2.instance.logDebug("BootCompleteReceiver.onReceive()");
        ((MailSyncScheduler) this.helper.getValue()).scheduleJobs();
    }
}
