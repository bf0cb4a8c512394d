/*
 * Attaches one floating view to each resumed activity whose class passes the OverlaySettings
 * filter, and detaches it from an activity's root frame when that activity is destroyed. The
 * public fields config and floatingController are read on each callback; while config is null or
 * disabled, the resume and destroy handlers do nothing. The filter decision is computed once per
 * activity class and kept in a lazily built map. The other callbacks only check their arguments
 * for null.
 */
package app.events.lifecycle;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

import kotlin.LazyKt;

import kotlin.collections.CollectionsKt;

import app.floating.FloatingViewController;

import app.settings.OverlaySettings;

import kotlin.LazyThreadSafetyMode;

import kotlin.Lazy;

import com.facebook.appevents.bB88_2;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.view.View;
import android.view.ViewParent;
import android.widget.FrameLayout;

import java.util.Map;

public final class ActivityOverlayTracker implements Application.ActivityLifecycleCallbacks
{
	/**
	 * May be null; every use checks it first and then does nothing.
	 */
	public FloatingViewController floatingController;
	/**
	 * A null value counts the same as a disabled overlay.
	 */
	public OverlaySettings config;

	// Remembers per activity class whether the floating view is shown there.
	public final Lazy classCache;

	@Override
	public final void onActivityCreated(Activity activity, Bundle bundle)
	{
		Intrinsics.checkParameterIsNotNull(activity, "activity");
	}

	@Override
	public final void onActivityStarted(Activity activity)
	{
		Intrinsics.checkParameterIsNotNull(activity, "activity");
	}

	@Override
	public final void onActivityResumed(Activity activity)
	{
		Intrinsics.checkParameterIsNotNull(activity, "activity");
		boolean overlayEnabled;

		// Enabled only when config is non-null and its enabled flag is true.
		if (this.config == null)
		{
			overlayEnabled = false;
		}
		else
		{
			if (!this.config.enabled)
			{
				overlayEnabled = false;
			}
			else
			{
				overlayEnabled = true;
			}
		}

		if (overlayEnabled)
		{
			String className = activity.getClass().getName();

			// Takes the last dot-separated segment, for example "a.b.MainActivity" gives
			// "MainActivity".
			String activityName = (String)CollectionsKt.last
			(
				StringsKt.split(className, new String[] {"."}, false, 0)
			);

			Class activityClass = activity.getClass();

			// Keyed by Class, so all instances of one activity class share one decision; a null
			// result means not yet decided.
			Boolean cachedTracked = (Boolean)((Map)this.classCache.getValue()).get(activityClass);
			boolean activityTracked;

			if (cachedTracked == null)
			{
				OverlaySettings activityConfig = this.config;
				// With no config the result is false and is not stored, so the class is checked
				// again next time.
				if (activityConfig == null)
				{
					activityTracked = false;
				}
				else
				{
					// In exclude mode a class is shown unless listed in excludedActivities;
					// otherwise it is shown only when listed in includedActivities.
					if (activityConfig.excludeMode)
					{
						if (!activityConfig.excludedActivities.contains(activityClass))
						{
							activityTracked = true;
						}
						else
						{
							activityTracked = false;
						}
					}
					else
					{
						if (activityConfig.includedActivities.contains(activityClass))
						{
							activityTracked = true;
						}
						else
						{
							activityTracked = false;
						}
					}

					((Map)this.classCache.getValue()).put(activityClass, activityTracked);
				}
			}
			else
			{
				activityTracked = cachedTracked;
			}

			if (activityTracked)
			{
				// Stays null when the controller or its view is null or the view has no parent.
				ViewParent parent = null;
				FloatingViewController floatingController = this.floatingController;

				if (floatingController != null)
				{
					View floatingView = floatingController.floatingView;
					if (floatingView != null)
					{
						parent = floatingView.getParent();
					}
				}

				// Identity comparison with the FrameLayout returned by bB88_2.Bb8B8B8BbBb8b for
				// this activity; if both sides are null this counts as attached and nothing
				// happens.
				boolean isAttached = parent == bB88_2.Bb8B8B8BbBb8b(activity);

				if (!isAttached)
				{
					floatingController = this.floatingController;
					if (floatingController != null)
					{
						// Skipped when the view already sits in this activity's frame, so repeated
						// resumes of one activity do not re-attach.
						floatingController.attachToActivity(activity);
					}
				}
			}
		}
	}

	@Override
	public final void onActivityPaused(Activity activity)
	{
		Intrinsics.checkParameterIsNotNull(activity, "activity");
	}

	@Override
	public final void onActivityStopped(Activity activity)
	{
		Intrinsics.checkParameterIsNotNull(activity, "activity");
	}

	@Override
	public final void onActivitySaveInstanceState(Activity activity, Bundle bundle)
	{
		Intrinsics.checkParameterIsNotNull(activity, "activity");
		Intrinsics.checkParameterIsNotNull(bundle, "outState");
	}

	@Override
	public final void onActivityDestroyed(Activity activity)
	{
		Intrinsics.checkParameterIsNotNull(activity, "activity");
		boolean overlayEnabled;

		if (this.config == null)
		{
			overlayEnabled = false;
		}
		else
		{
			if (!this.config.enabled)
			{
				overlayEnabled = false;
			}
			else
			{
				overlayEnabled = true;
			}
		}

		if (overlayEnabled)
		{
			ViewParent parent = null;
			FloatingViewController floatingController = this.floatingController;

			if (floatingController != null)
			{
				View floatingView = floatingController.floatingView;
				if (floatingView != null)
				{
					parent = floatingView.getParent();
				}
			}

			// Detaches only when the view sits in the destroyed activity's own frame, leaving it
			// alone in any other activity.
			boolean isAttached = parent == bB88_2.Bb8B8B8BbBb8b(activity);

			if (isAttached)
			{
				floatingController = this.floatingController;
				if (floatingController != null)
				{
					FrameLayout rootView = bB88_2.Bb8B8B8BbBb8b(activity);
					// The frame is fetched again here, and a null frame means no detach.
					if (rootView != null)
					{
						floatingController.detachFromGroup(rootView);
					}
				}
			}
		}
	}

	public ActivityOverlayTracker()
	{
		// The map is built on first getValue; NONE mode adds no locking, and the Android lifecycle
		// callbacks run on the main thread.
		this.classCache = LazyKt.lazy(LazyThreadSafetyMode.NONE, new LinkedHashMapFactory(0));
	}
}
