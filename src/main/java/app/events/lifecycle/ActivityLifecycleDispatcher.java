/*
 * Forwards each Android activity lifecycle callback to every FloatingViewController in
 * OverlayRegistry.controllers, in the map's iteration order, returning at once when the registry
 * is empty. It also keeps a static weak reference to the latest resumed activity. That reference
 * is set in onActivityResumed and cleared in onActivityDestroyed only when the destroyed activity
 * is the one held. The weak reference lets a resumed activity still be garbage collected.
 */
package app.events.lifecycle;

import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import app.floating.FloatingViewController;
import app.overlay.OverlayRegistry;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.Collection;
import java.util.Iterator;

public final class ActivityLifecycleDispatcher implements Application.ActivityLifecycleCallbacks
{
	/**
	 * Null before any resume, and again after the held activity is destroyed; get() may also
	 * return null once the activity is collected.
	 */
	public static WeakReference activityRef;

	/**
	 * Every callback calls this first and skips the loop when it returns true.
	 */
	public static boolean isEmpty2()
	{
		Collection<?> controllers = OverlayRegistry.controllers.values();
		if (controllers.isEmpty())
		{
			return true;
		}

		return false;
	}

	@Override
	public final void onActivityCreated(Activity activity, Bundle bundle)
	{
		Intrinsics.checkParameterIsNotNull(activity, "activity");
		if (isEmpty2())
		{
			return;
		}

		// Walks the live values view, so the controllers present at this moment each receive the
		// call.
		Iterator iterator = OverlayRegistry.controllers.values().iterator();

		while (iterator.hasNext())
		{
			FloatingViewController floatingViewController = (FloatingViewController)iterator.next();
			floatingViewController.onActivityCreated(activity, bundle);
		}
	}

	@Override
	public final void onActivityStarted(Activity activity)
	{
		Intrinsics.checkParameterIsNotNull(activity, "activity");
		if (isEmpty2())
		{
			return;
		}

		Iterator iterator = OverlayRegistry.controllers.values().iterator();

		while (iterator.hasNext())
		{
			FloatingViewController floatingViewController = (FloatingViewController)iterator.next();
			floatingViewController.onActivityStarted(activity);
		}
	}

	@Override
	public final void onActivityResumed(Activity activity)
	{
		Intrinsics.checkParameterIsNotNull(activity, "activity");
		// Reads the referent without clearing it; a collected or never-set reference yields null.
		Reference references = activityRef;
		Activity activity1 = references == null ? null : (Activity)references.get();
		// areEqual treats two nulls as equal and otherwise uses equals; a new WeakReference is
		// made only when the resumed activity differs from the held one.
		if (!Intrinsics.areEqual(activity1, activity))
		{
			activityRef = new WeakReference(activity);
		}

		// The reference is updated before this check, so tracking works even when no controllers
		// are registered.
		if (isEmpty2())
		{
			return;
		}

		Iterator iterator = OverlayRegistry.controllers.values().iterator();

		while (iterator.hasNext())
		{
			FloatingViewController floatingViewController = (FloatingViewController)iterator.next();
			floatingViewController.onActivityResumed(activity);
		}
	}

	@Override
	public final void onActivityPaused(Activity activity)
	{
		Intrinsics.checkParameterIsNotNull(activity, "activity");
		if (isEmpty2())
		{
			return;
		}

		Iterator iterator = OverlayRegistry.controllers.values().iterator();

		while (iterator.hasNext())
		{
			FloatingViewController floatingViewController = (FloatingViewController)iterator.next();
			floatingViewController.onActivityPaused(activity);
		}
	}

	@Override
	public final void onActivityStopped(Activity activity)
	{
		Intrinsics.checkParameterIsNotNull(activity, "activity");
		if (isEmpty2())
		{
			return;
		}

		Iterator iterator = OverlayRegistry.controllers.values().iterator();

		while (iterator.hasNext())
		{
			FloatingViewController floatingViewController = (FloatingViewController)iterator.next();
			floatingViewController.onActivityStopped(activity);
		}
	}

	@Override
	public final void onActivitySaveInstanceState(Activity activity, Bundle bundle)
	{
		Intrinsics.checkParameterIsNotNull(activity, "activity");
		// The saved-state bundle must be non-null here, reported as outState if not.
		Intrinsics.checkParameterIsNotNull(bundle, "outState");
		if (isEmpty2())
		{
			return;
		}

		Iterator iterator = OverlayRegistry.controllers.values().iterator();

		while (iterator.hasNext())
		{
			FloatingViewController floatingViewController = (FloatingViewController)iterator.next();
			floatingViewController.onActivitySaveInstanceState(activity, bundle);
		}
	}

	@Override
	public final void onActivityDestroyed(Activity activity)
	{
		Intrinsics.checkParameterIsNotNull(activity, "activity");
		if (isEmpty2())
		{
			return;
		}

		Iterator iterator = OverlayRegistry.controllers.values().iterator();

		while (iterator.hasNext())
		{
			FloatingViewController floatingViewController = (FloatingViewController)iterator.next();
			floatingViewController.onActivityDestroyed(activity);
		}

		// Runs only after the early return above, so with an empty registry the held reference is
		// left as it is.
		Reference reference = activityRef;
		Activity activity1;
		if (reference == null)
		{
			activity1 = null;
		}
		else
		{
			activity1 = (Activity)reference.get();
		}

		// Identity check: destroying a background activity keeps the reference to the resumed one.
		if (activity1 == activity)
		{
			reference = activityRef;
			if (reference != null)
			{
				// Clears the referent before the field is dropped.
				reference.clear();
			}

			activityRef = null;
		}
	}
}
