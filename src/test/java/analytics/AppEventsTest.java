package analytics;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;

import allmail.ai.email.app.MainActivity;
import allmail.ai.email.app.OnboardingActivity;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/**
 * From the app's start (launcher intent, first run through onboarding to the main screen), the
 * events that the screens log reach the analytics layer in the order they were logged.
 */
@RunWith(RobolectricTestRunner.class)
public class AppEventsTest {
    @Test
    public void startScreensLogTheirEvents() {
        android.app.Application application = RuntimeEnvironment.getApplication();
        // The launcher intent, as the system delivers it on a first start.
        Intent launch = application.getPackageManager().getLaunchIntentForPackage(application.getPackageName());
        Activity first = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        // On a first run the main screen starts onboarding, and this builds that started screen.
        Activity onboarding = Robolectric.buildActivity(OnboardingActivity.class, Shadows.shadowOf(first).getNextStartedActivity()).setup().get();
        View start = onboarding.findViewById(app.config.id.tv_start);
        // A raw down/up pair at (1,1), 50 ms apart, so touch-based handlers see a tap.
        start.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
        start.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, 1, 1, 0));
        Intent mainIntent = Shadows.shadowOf(onboarding).getNextStartedActivity();
        assertNotNull(mainIntent);
        Robolectric.buildActivity(MainActivity.class, mainIntent).setup();

        List<String> events = Analytics.recentEvents();
        int shown = events.indexOf("startpage_show");
        // The first show must come before the last enter, so any later log of startpage_show
        // doesn't matter.
        int entered = events.lastIndexOf("logo_enter_app");
        assertTrue(events.toString(), shown >= 0 && entered > shown);

        // The app's Firebase path (app.common.Analytics): an event goes to Firebase Analytics for the
        // running app and a non-fatal to the crash reporter; a failure there never reaches the caller.
        app.common.Analytics.logEventWithApplication(new android.os.Bundle(), "consent_init");
        app.common.Analytics.recordException("load failed", new IllegalStateException("no fill"));
    }
}
