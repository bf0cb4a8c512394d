package app.floating;

import android.app.Activity;
import android.view.ViewGroup;

import app.events.lifecycle.ActivityLifecycleDispatcher;

import java.lang.ref.WeakReference;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Makes FloatingViewController's posted runnables: kind 0 attaches the view to the last resumed
 * activity, kind 1 detaches it from its current parent.
 */
public final class RunnableProvider extends Lambda implements Function0 {
    public final FloatingViewController controller;
    public final int kind;

    public RunnableProvider(FloatingViewController controller, int kind) {
        super(0);
        this.controller = controller;
        this.kind = kind;
    }

    /**
     * Each call returns a new Runnable, which does nothing until it is run.
     */
    @Override
    public final Object invoke() {
        // Any kind other than 0 gives the detaching runnable.
        if (this.kind == 0) {
            return (Runnable) () -> {
                // The activity is read when the runnable runs, not when it is made. A missing or
                // cleared reference skips the attach.
                WeakReference ref = ActivityLifecycleDispatcher.activityRef;
                Activity activity = ref != null ? (Activity) ref.get() : null;
                if (activity != null) {
                    this.controller.attachToActivity(activity);
                }
            };
        }
        return (Runnable) () -> {
            WeakReference ref = this.controller.parentRef;
            // A cleared parent reference passes null on to detachFromGroup.
            this.controller.detachFromGroup(ref != null ? (ViewGroup) ref.get() : null);
        };
    }
}
