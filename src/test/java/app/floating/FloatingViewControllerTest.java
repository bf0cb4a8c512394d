package app.floating;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import app.events.lifecycle.ActivityLifecycleDispatcher;
import app.events.lifecycle.ActivityOverlayTracker;

import floatconfig.AppFloatConfig;
import floatregistry.FloatingRegistry;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * The floating view follows the activities through the lifecycle dispatcher: a resumed activity the
 * settings allow gets it in its decor view, its insets listener (ActionDispatcher kind 24) records
 * the top inset, destroying the activity takes it out, and release unregisters the dispatcher. An
 * excluded activity never gets it.
 */
@RunWith(RobolectricTestRunner.class)
public class FloatingViewControllerTest {
    private FloatingViewController register(AppFloatConfig config) {
        Application app = RuntimeEnvironment.getApplication();
        FloatingRegistry.application = app;
        config.enabled = true;
        config.excludeMode = true;
        config.layoutView = new View(app);
        FloatingViewController controller = new FloatingViewController(config, new ActivityOverlayTracker());
        FloatingRegistry.controllers.put(config.tag, controller);
        FloatingRegistry.lifecycleDispatcher = new ActivityLifecycleDispatcher();
        app.registerActivityLifecycleCallbacks(FloatingRegistry.lifecycleDispatcher);
        return controller;
    }

    @Test
    public void viewFollowsAllowedActivitiesAndRecordsTopInset() {
        AppFloatConfig config = new AppFloatConfig("chat");
        FloatingViewController controller = register(config);

        ActivityController<Activity> activity = Robolectric.buildActivity(Activity.class).setup();
        assertTrue(controller.isShowing());
        assertSame(activity.get().getWindow().getDecorView(), controller.floatingView.getParent());
        assertSame(config.layoutView, controller.floatingView.getChildFxView());

        WindowInsetsCompat insets = new WindowInsetsCompat.Builder().setSystemWindowInsets(Insets.of(0, 42, 0, 0)).build();
        ViewCompat.dispatchApplyWindowInsets(controller.floatingView, insets);
        assertEquals(42, config.layoutConfig);

        activity.pause().stop().destroy();
        assertNull(controller.floatingView.getParent());

        controller.release();
        assertNull(controller.floatingView);
        assertTrue(FloatingRegistry.controllers.isEmpty());
        assertNull(FloatingRegistry.lifecycleDispatcher);
    }

    @Test
    public void excludedActivityDoesNotGetTheView() {
        AppFloatConfig config = new AppFloatConfig("chat");
        config.excludedActivities.add(Activity.class);
        FloatingViewController controller = register(config);

        Robolectric.buildActivity(Activity.class).setup();
        assertNull(controller.floatingView);
        assertFalse(controller.isShowing());
        controller.release();
    }
}
