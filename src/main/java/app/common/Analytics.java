/*
 * Sends analytics events and non-fatal exception reports through Firebase. Every event goes
 * through the three-argument logEvent, which switches to the application context and only prints
 * any failure; the Bundle-first variant takes its context from AppContextHolder instead of a
 * parameter. recordException wraps the throwable in a CrashException and queues a report task on
 * the crash reporter's worker.
 */
package app.common;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import appcontext.AppContextHolder;
import com.google.firebase.analytics.FirebaseAnalytics;

import components.AppComponents;

import crash.CrashException;

import crashreport.CrashReportCore;
import crashreport.CrashReportTask;

import reporting.CrashlyticsComponent;

import kotlin.jvm.internal.Intrinsics;

import tasks.UriTaskHolder;

public abstract class Analytics {
    public static final String[] providers = {"Gmail", "outlook"};

    public static void logEvent(Context context, String eventName, Bundle params) {
        // A null context makes the call a no-op, so no event is recorded.
        if (context == null) {
            return;
        }
        // The application context is passed on instead of whatever Activity the caller handed in.
        Context context2 = context.getApplicationContext();
        try {
            // Any exception from the analytics library is printed and dropped, so the caller never
            // sees a logging failure.
            FirebaseAnalytics.getInstance(context2).logEvent(eventName, params);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** An event without parameters. */
    public static void logEvent(Context context, String eventName) {
        logEvent(context, eventName, null);
    }

    public static void logEventWithApplication(Bundle extras, String name) {
        Application applicationContext = (Application) AppContextHolder.context;
        // If the holder was never set, Kotlin's UninitializedPropertyAccessException naming "app"
        // is thrown, so the throw null below is never reached.
        if (applicationContext == null) {
            Intrinsics.throwUninitializedPropertyAccessException("app");
            throw null;
        }
        logEvent(applicationContext, name, extras);
    }

    public static void recordException(String message, Throwable throwable) {
        // A null throwable is ignored and no report is created.
        if (throwable == null) {
            return;
        }
        CrashException crashException = new CrashException(message, throwable);
        CrashlyticsComponent firebaseCrashlytics = (CrashlyticsComponent) AppComponents.getInstance().get(CrashlyticsComponent.class);
        // Unlike logEvent, a missing crash component is not swallowed: the NullPointerException
        // reaches the caller.
        if (firebaseCrashlytics == null) {
            throw new NullPointerException("FirebaseCrashlytics component is not present.");
        }
        CrashReportCore crashReportCore = firebaseCrashlytics.providers.reportCore;
        Thread currentThread = Thread.currentThread();
        crashReportCore.getClass();
        // The timestamp and thread are taken here on the calling thread, so the report shows when
        // and where the exception was recorded, not when the worker runs.
        long currentTimeMillis = System.currentTimeMillis();
        CrashReportTask crashReportTask = new CrashReportTask(crashReportCore, currentTimeMillis, crashException, currentThread);
        // The report is written on the crash reporter's worker, not on the calling thread
        UriTaskHolder worker = crashReportCore.worker;
        worker.submit(crashReportTask);
    }
}
