/*
 * Owns one floating view built from a config. It places that view into an activity's container and
 * moves it when another activity is attached. It also tears the view down and forwards activity
 * lifecycle events to a tracker. floatingView, viewHolder and parentRef are the shared state.
 * attachToActivity creates or reuses the view, detachFromGroup removes it from its parent, and
 * release clears everything and unregisters the controller from FloatingRegistry.
 */
package app.floating;

import kotlin.jvm.internal.Intrinsics;

import kotlin.LazyKt;

import android.app.Activity;
import android.app.Application;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import app.click.ActionDispatcher;
import app.events.lifecycle.ActivityLifecycleDispatcher;
import app.events.lifecycle.ActivityOverlayTracker;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;

import compat.ElevationHelper;
import compat.ViewStateCache;

import floatconfig.AppFloatConfig;
import floatconfig.FloatConfig;

import floatregistry.FloatingRegistry;

import com.facebook.appevents.bB88_2;
import com.petterp.floatingx.util.FxScreenExtKt;
import com.petterp.floatingx.view.FxManagerView;
import com.petterp.floatingx.view.FxViewHolder;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.WeakHashMap;

public final class FloatingViewController
        implements Application.ActivityLifecycleCallbacks {
    /**
     * Both config fields are assigned from the same constructor argument, so they refer to one
     * object.
     */
    public final FloatConfig layoutConfig;
    public final AppFloatConfig floatingConfig;
    public final ActivityOverlayTracker activityTracker;


    /**
     * Both runnables are created on first access without synchronization. release removes them
     * from the floating view's message queue.
     */
    public final Lazy attachRunnable = LazyKt.lazy(LazyThreadSafetyMode.NONE, new RunnableProvider(this, 0));

    public final Lazy detachRunnable = LazyKt.lazy(LazyThreadSafetyMode.NONE, new RunnableProvider(this, 1));


    /**
     * Null before the first attach and again after release.
     */
    public FxManagerView floatingView;


    public FxViewHolder viewHolder;


    /**
     * The container currently holding the view, held weakly so it does not keep an activity's
     * views reachable. A null reference or a cleared referent means the view is not attached.
     */
    public WeakReference parentRef;

    /**
     * Installed as the floating view's insets listener when the view is created, and removed in
     * release.
     */
    public final ActionDispatcher insetsListener = new ActionDispatcher(this, 24);

    public FloatingViewController(AppFloatConfig config, ActivityOverlayTracker tracker) {
        this.layoutConfig = config;
        this.floatingConfig = config;
        this.activityTracker = tracker;

        // Links the tracker back to this controller and config, so the forwarded lifecycle events
        // can reach them.
        tracker.config = config;
        tracker.floatingController = this;
    }

    /**
     * Returns false only when the view already sits in this activity's container. Every other path
     * returns true, including when no container is found and nothing is attached.
     */
    public final boolean attachToActivity(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Object obj;
        FloatConfig config = this.floatingConfig;

        // When this lookup yields null, the attach steps below are skipped entirely.
        FrameLayout layout = bB88_2.Bb8B8B8BbBb8b(activity);
        if (layout != null) {
            ViewGroup viewGroup = null;
            WeakReference weakReference = this.parentRef;
            if ((weakReference != null ? (ViewGroup) weakReference.get() : null) == layout) {
                return false;
            }
            FxManagerView fxManagerView = this.floatingView;
            // First attach: record the screen metrics in the config, then build the view.
            if (fxManagerView == null) {
                config.getClass();
                config.screenSize = FxScreenExtKt.B88b8bB8bBbb(activity);

                int statusBarHeight = 0;
                try {
                    // The status bar height is read only outside multi-window mode (the check
                    // exists on API 24+). In multi-window mode, or if the resource lookup throws,
                    // the height stays 0.
                    if (Build.VERSION.SDK_INT < 24 || !activity.isInMultiWindowMode()) {
                        int identifier = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
                        statusBarHeight = activity.getResources().getDimensionPixelSize(identifier);
                    }
                } catch (Exception unused) {
                }
                config.statusBarHeight = statusBarHeight;

                FloatConfig layoutCfg = this.layoutConfig;
                layoutCfg.getClass();

                // A layout view must be set on the config before the first attach. After release
                // clears it, attaching again throws until it is set anew.
                if (layoutCfg.layoutView == null) {
                    throw new RuntimeException("The layout id cannot be 0 ,and layoutView==null");
                }
                WeakReference weakReference2 = this.parentRef;
                if ((weakReference2 != null ? (ViewGroup) weakReference2.get() : null) != null) {
                    WeakReference weakReference3 = this.parentRef;
                    ViewGroup viewGroup2 = weakReference3 != null ? (ViewGroup) weakReference3.get() : null;
                    if (viewGroup2 != null) {
                        viewGroup2.removeView(this.floatingView);
                    }
                }
                FxManagerView fxManagerView2 = this.floatingView;
                if (fxManagerView2 != null) {
                    WeakHashMap weakHashMap = ViewStateCache.viewMap;
                    ElevationHelper.setInsetsListener(fxManagerView2, null);
                }

                Application application = FloatingRegistry.application;
                Intrinsics.checkNotNull(application);

                // Built with the application context, not the activity, so the view is not bound
                // to the activity it first appears in.
                FxManagerView fxView = new FxManagerView(application, null, 2, null).init$floatingx_release(layoutCfg);
                this.floatingView = fxView;

                // viewHolder is created only when the view has a child view.
                View childView = fxView != null ? fxView.getChildFxView() : null;
                if (childView != null) {
                    this.viewHolder = new FxViewHolder(childView);
                }

                FxManagerView floatingView = this.floatingView;
                if (floatingView != null) {
                    WeakHashMap weakHashMap2 = ViewStateCache.viewMap;
                    // requestApplyInsets makes the newly set listener receive the current insets
                    // right away.
                    ElevationHelper.setInsetsListener(floatingView, this.insetsListener);
                    floatingView.requestApplyInsets();
                }
            } else {
                // Reuse path: visibility 0 is View.VISIBLE. The view is shown again and removed
                // from its old container before it is added to the new one.
                if (fxManagerView.getVisibility() != 0) {
                    View view = this.floatingView;
                    if (view != null) {
                        view.setVisibility(0);
                    }
                }
                WeakReference weakReference4 = this.parentRef;
                if (weakReference4 != null) {
                    viewGroup = (ViewGroup) weakReference4.get();
                }
                if (viewGroup != null) {
                    detachFromGroup(viewGroup);
                }
            }
            // The new parent is recorded first, because the add below reads it back through the
            // weak reference.
            this.parentRef = new WeakReference(layout);
            config.getClass();


            WeakReference weakReference5 = this.parentRef;
            if ((weakReference5 != null ? (ViewGroup) weakReference5.get() : null) != null) {
                WeakReference weakReference6 = this.parentRef;
                ViewGroup viewGroup3 = weakReference6 != null ? (ViewGroup) weakReference6.get() : null;
                if (viewGroup3 != null) {
                    viewGroup3.addView(this.floatingView);
                }
            }
            obj = Unit.INSTANCE;
        } else {
            obj = null;
        }
        if (obj == null) {
            config.getClass();
        }
        return true;
    }

    /**
     * Removes the view only when both the view and the group are non-null. parentRef is cleared in
     * every case, so a null group still marks the view as detached.
     */
    public final void detachFromGroup(ViewGroup viewGroup) {
        if (this.floatingView != null && viewGroup != null) {
            this.layoutConfig.getClass();
            viewGroup.removeView(this.floatingView);
        }
        WeakReference weakReference = this.parentRef;
        if (weakReference != null) {
            weakReference.clear();
        }
        this.parentRef = null;
    }

    /**
     * True only when the view exists, is attached to a window, and has visibility 0 (VISIBLE).
     */
    public final boolean isShowing() {
        if (this.floatingView != null) {
            Intrinsics.checkNotNull(this.floatingView);
            WeakHashMap weakHashMap = ViewStateCache.viewMap;
            if (this.floatingView.isAttachedToWindow()) {
                FxManagerView fxManagerView = this.floatingView;
                Intrinsics.checkNotNull(fxManagerView);
                if (fxManagerView.getVisibility() == 0) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * While the view still exists, removes the insets listener and any pending attach or detach
     * runnables, then detaches the view from its parent. Next it drops the view and holder and
     * resets the config's layout view and visibility flag.
     */
    public final void release() {
        FxManagerView fxManagerView = this.floatingView;
        if (fxManagerView != null) {
            WeakHashMap weakHashMap = ViewStateCache.viewMap;
            ElevationHelper.setInsetsListener(fxManagerView, null);
        }
        View view = this.floatingView;
        if (view != null) {
            view.removeCallbacks((Runnable) this.detachRunnable.getValue());
        }
        View view2 = this.floatingView;
        if (view2 != null) {
            view2.removeCallbacks((Runnable) this.attachRunnable.getValue());
        }
        WeakReference weakReference = this.parentRef;
        detachFromGroup(weakReference != null ? (ViewGroup) weakReference.get() : null);

        this.floatingView = null;
        this.viewHolder = null;

        FloatConfig layoutCfg = this.layoutConfig;
        layoutCfg.layoutView = null;
        layoutCfg.visible = false;

        WeakReference weakReference2 = this.parentRef;
        if (weakReference2 != null) {
            weakReference2.clear();
        }
        this.parentRef = null;

        // The entry for this config's tag is removed only if this controller is among the
        // registered values.
        String tag = this.floatingConfig.tag;
        Intrinsics.checkNotNullParameter(tag, "tag");
        HashMap hashMap = FloatingRegistry.controllers;
        if (hashMap.values().contains(this)) {
            hashMap.remove(tag);
        }
        // Once no controllers remain, the shared lifecycle dispatcher is unregistered from the
        // application. Its static activity reference is cleared, so a later registration starts
        // fresh.
        if (hashMap.isEmpty()) {
            ActivityLifecycleDispatcher dispatcher = FloatingRegistry.lifecycleDispatcher;
            if (dispatcher != null || ActivityLifecycleDispatcher.activityRef != null) {
                Application application = FloatingRegistry.application;
                if (application != null) {
                    application.unregisterActivityLifecycleCallbacks(dispatcher);
                }
                Reference weakReference3 = ActivityLifecycleDispatcher.activityRef;
                if (weakReference3 != null) {
                    weakReference3.clear();
                }
                ActivityLifecycleDispatcher.activityRef = null;
                FloatingRegistry.lifecycleDispatcher = null;
            }
        }
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        Intrinsics.checkNotNullParameter(activity, "p0");
        this.activityTracker.getClass();
    }

    /**
     * Only destroyed, resumed and save-state events are forwarded to the tracker. Created,
     * started, paused and stopped only check their argument.
     */
    @Override
    public final void onActivityDestroyed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "p0");
        this.activityTracker.onActivityDestroyed(activity);
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "p0");
        this.activityTracker.getClass();
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "p0");
        this.activityTracker.onActivityResumed(activity);
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        Intrinsics.checkNotNullParameter(activity, "p0");
        Intrinsics.checkNotNullParameter(bundle, "p1");
        this.activityTracker.onActivitySaveInstanceState(activity, bundle);
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "p0");
        this.activityTracker.getClass();
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "p0");
        this.activityTracker.getClass();
    }
}
