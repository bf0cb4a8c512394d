package app.click;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.media.session.ServiceLocator;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import allmail.ai.email.app.MainActivity;
import allmail.ai.email.app.OnboardingActivity;
import app.config.Account2;
import app.config.MailboxSession;
import app.resid.ViewIds;
import overlay.OverlayFragment;
import token.OAuthToken;

/** MainActivity with no account shows the sign-in screen; a sign-in result there ends in a stored account or is refused. */
@RunWith(RobolectricTestRunner.class)
public class LoginScreenTest {
    /**
     * Walks the first-run path. The first MainActivity starts onboarding, the start tap there
     * starts a second MainActivity, and that one's overlay must host the sign-in screen. Any other
     * fragment in the container fails the test.
     */
    private static LoginFragment startWithoutAccount() {
        Intent launch = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class);
        Activity first = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        Intent next = Shadows.shadowOf(first).getNextStartedActivity();
        Activity onboarding = Robolectric.buildActivity(OnboardingActivity.class, next).setup().get();
        View start = onboarding.findViewById(app.config.id.tv_start);
        // A down event and then an up event at the same point, 50 ms apart, reach the start view
        // as a tap through its touch handling.
        start.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
        start.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, 1, 1, 0));
        FragmentActivity main = (FragmentActivity) Robolectric.buildActivity(MainActivity.class,
                Shadows.shadowOf(onboarding).getNextStartedActivity()).setup().get();
        // Runs the posted work so the overlay's child fragment has been added before it is looked
        // up.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        OverlayFragment overlay = ((MainActivity) main).overlayFragment;
        Fragment child = overlay.getChildFragmentManager().findFragmentById(ViewIds.fragment_container);
        assertTrue("the sign-in screen is shown: " + child, child instanceof LoginFragment);
        return (LoginFragment) child;
    }

    @Test
    public void noAccountShowsTheSignInScreenAndASignInStoresTheAccount() throws Exception {
        LoginFragment login = startWithoutAccount();
        List<String> texts = new ArrayList<>();
        collectTexts(login.requireView(), texts);
        assertTrue(texts.toString(), texts.contains("Log in to google"));
        assertTrue(texts.toString(), texts.contains("Log in to outlook"));

        // The sign-in result carries the token under "KEY_OAUTH2_ACCESS_TOKEN", with an
        // outlook.com address.
        Intent result = new Intent().putExtra("KEY_OAUTH2_ACCESS_TOKEN", new OAuthToken("someone@outlook.com", "access", "refresh"));
        login.onActivityResult(10000, Activity.RESULT_OK, result);
        MailboxSession session = ServiceLocator.get(MailboxSession.class);
        // The account is stored asynchronously. This polls up to 200 times at 10 ms (about 2 s),
        // idling the main looper each time so posted callbacks run. It stops once an account
        // exists and the login is no longer in progress.
        for (int i = 0; i < 200 && (session.getAccount() == null || login.loginInProgress); i++) {
            Thread.sleep(10);
            Shadows.shadowOf(Looper.getMainLooper()).idle();
        }
        Account2 account = session.getAccount();
        assertNotNull(account);
        assertEquals("someone@outlook.com", account.getEmail());
        // The address's domain chose the server settings: an Office 365 incoming host and XOAUTH2
        // for sending.
        assertEquals("outlook.office365.com", account.incomingSettings.host);
        assertEquals("XOAUTH2", account.outgoingSettings.authenticationType);
    }

    @Test
    public void aCancelledSignInIsRefusedWithItsMessage() {
        LoginFragment login = startWithoutAccount();
        // A cancelled result with no data must show the cancel message as a toast and leave no
        // account stored.
        login.onActivityResult(10000, Activity.RESULT_CANCELED, null);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals(login.getString(app.resid.StringResourceIds.account_setup_failed_dlg_oauth_flow_canceled),
                ShadowToast.getTextOfLatestToast());
        assertNull(ServiceLocator.get(MailboxSession.class).getAccount());
    }

    /**
     * Gathers the non-empty text of visible views, depth first. A view that is not VISIBLE is
     * skipped with its whole subtree, so text inside hidden containers never counts.
     */
    private static void collectTexts(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    @Test
    public void theSignInScreenAsksItsNativeAdAndANoFillLeavesTheAdAreaHidden() {
        // The sign-in screen's native unit, on AdMob in the app's ad_sdk_config (the stand-in answers every load with no fill).
        admanager.NativeAdManager.getInstance().adLoader = null;
        LoginFragment login = startWithoutAccount();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        nativead.NativeAdLoader loader = (nativead.NativeAdLoader) admanager.NativeAdManager.getInstance().adLoader;
        assertTrue(loader.current instanceof app.compose.bridge.NativeAdLoader);
        assertEquals("Ad load failed", loader.current.statusText);
        assertFalse(loader.adCache.get(loader.adUnit).isReady());
        // Styling runs after the failed load. With no ready ad, the ad area must end GONE.
        login.styleAdViews();
        assertEquals(View.GONE, login.adLayout.getVisibility());
        // Cleared again so later tests never see this test's failed loader.
        admanager.NativeAdManager.getInstance().adLoader = null;
    }
}
