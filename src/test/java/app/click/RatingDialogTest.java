package app.click;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import allmail.ai.email.app.MainActivity;
import allmail.ai.email.app.OnboardingActivity;
import app.messaging.RatingCache;
import app.rating.StarCount;
import app.resid.ViewIds;
import events.RateUsEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;


/**
 * A sent email (RateUsEvent.EMAIL_SENT) on the main screen shows the app's rating dialog a second
 * later, once; three stars offer feedback and five stars close it (the store's review is asked for).
 */
@RunWith(RobolectricTestRunner.class)
public class RatingDialogTest {
    @Test
    public void sentEmailShowsRatingDialogAndFiveStarsCloseIt() {
        MainActivity main = startMain();
        // RatingCache keeps the store of this JVM's first application: an earlier test's rating moment may have asked.
        RatingCache.kv.encode(tasks.ReturnRunnable.KEY_ASKED, false);
        main.showRateUsEvent(RateUsEvent.EMAIL_SENT);
        // The sent-email moment is recorded at once. The dialog itself shows only after a second
        // of main-looper time.
        assertTrue(RatingCache.store.getBoolean("email_sent_flag", false));
        // Advances the main looper's clock by one second so the delayed show runs.
        ShadowLooper.idleMainLooper(1000, java.util.concurrent.TimeUnit.MILLISECONDS);

        Fragment shown = main.getSupportFragmentManager().findFragmentByTag(tasks.ReturnRunnable.TAG);
        assertTrue(shown instanceof RatingDialogFragment);
        RatingDialogFragment dialog = (RatingDialogFragment) shown;
        // The dialog opens with five stars selected.
        assertEquals(StarCount.FIVE, dialog.starCount);
        View root = dialog.getDialog().getWindow().getDecorView();

        // Three stars turn the submit button into a visible "Feedback" button.
        root.findViewById(ViewIds.iv_star_3).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(StarCount.THREE, dialog.starCount);
        assertEquals("Feedback", ((TextView) root.findViewById(ViewIds.tv_submit)).getText().toString());
        assertEquals(View.VISIBLE, root.findViewById(ViewIds.tv_submit).getVisibility());

        root.findViewById(ViewIds.iv_star_5).performClick();
        ShadowLooper.idleMainLooper();
        // Five stars ask Play's in-app review (review.ReviewLauncher); with no store on this
        // machine its request fails and the dialog goes on without it.
        java.util.List<String> events = analytics.Analytics.recentEvents();
        assertEquals(java.util.Arrays.asList("rate_4or5", "rate_review_unavailable"),
                events.subList(events.size() - 2, events.size()));
        // The app's completion (ReviewFlowListener) got the failure: no flow, no "rated five stars".
        assertFalse(com.tencent.mmkv.MMKV.defaultMMKV().decodeBool("key_is_rate_five_star", false));
        // After five stars the dialog is gone even though the review request failed.
        assertNull(main.getSupportFragmentManager().findFragmentByTag(tasks.ReturnRunnable.TAG));

        // Asked once only: a later rating moment shows nothing.
        main.showRateUsEvent(RateUsEvent.EMAIL_SENT);
        ShadowLooper.idleMainLooper(1000, java.util.concurrent.TimeUnit.MILLISECONDS);
        assertNull(main.getSupportFragmentManager().findFragmentByTag(tasks.ReturnRunnable.TAG));
    }

    /**
     * The same first-run path as the sign-in tests, started from the package's launch intent. It
     * fails if onboarding starts nothing after the tap.
     */
    private static MainActivity startMain() {
        android.app.Application application = RuntimeEnvironment.getApplication();
        Intent launch = application.getPackageManager().getLaunchIntentForPackage(application.getPackageName());
        Activity first = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        Intent next = Shadows.shadowOf(first).getNextStartedActivity();
        Activity onboarding = Robolectric.buildActivity(OnboardingActivity.class, next).setup().get();
        View start = onboarding.findViewById(app.config.id.tv_start);
        start.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
        start.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, 1, 1, 0));
        Intent mainIntent = Shadows.shadowOf(onboarding).getNextStartedActivity();
        assertNotNull(mainIntent);
        return Robolectric.buildActivity(MainActivity.class, mainIntent).setup().get();
    }
}
