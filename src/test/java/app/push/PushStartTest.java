package app.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import allmail.ai.email.app.MainActivity;
import allmail.ai.email.app.network.PushRegistration;
import allmail.ai.email.app.ui.push.PushingInfosActivity;

import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.media.session.ServiceLocator;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.config.Account2;
import app.config.MailboxSession;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Job;


import net.openid.appauth.AuthState;
import net.openid.appauth.AuthorizationServiceConfiguration;
import net.openid.appauth.TokenRequest;
import net.openid.appauth.TokenResponse;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowNetworkInfo;

import session.FolderSession;
import standin.AiWebApiStandIn;
import standin.StandIns;
import util.Sync;

/**
 * From the app's start with an Outlook account and a push token: the account's push is registered
 * with its AppAuth tokens, the push token uploaded and a heartbeat sent; the push info screen shows
 * the state; removing the account unregisters its push. Each request reaches the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class PushStartTest {
    @After
    public void tearDown() {
        // Clears the push token set in the first test, so the other test does not start with it.
        FolderSession.getInstance().client.setToken(null);
    }

    @Test
    public void theAppRegistersItsAccountSendsHeartbeatAndUnregistersOnLogout() throws Exception {
        AiWebApiStandIn server = StandIns.server();
        FolderSession.getInstance().client.setToken("fcm-token-1");
        MailboxSession session = ServiceLocator.get(MailboxSession.class);
        // The expiry is in milliseconds, and register is expected to carry it in whole seconds.
        // For example, 5_000_999 ms gives expire_at 5000.
        long expiresAt = System.currentTimeMillis() + 3_600_000L;
        Account2 account = session.store.newAccount("someone@outlook.com");
        account.setAuthState(authState("outlook-access", "outlook-refresh", expiresAt));
        session.saveAccount(account);
        Sync.markShown("first_start_shown");
        int before = server.requests().size();

        Robolectric.buildActivity(MainActivity.class).setup();
        // Each wait scans from the same start index, so the three requests may arrive in any
        // order.
        String register = await(server, before, "POST /api/email/register ");
        String upload = await(server, before, "POST /api/email/refresh_push_token ");
        String heartbeat = await(server, before, "POST /api/email/heartbeat ");
        // Every push request must carry the same device id that PushRegistration holds.
        String deviceId = "\"device_id\":\"" + PushRegistration.INSTANCE.getUid() + "\"";
        assertTrue(register, register.contains("\"gmail\":\"someone@outlook.com\""));
        assertTrue(register, register.contains("\"email_source\":\"outlook\""));
        assertTrue(register, register.contains("\"access_token\":\"outlook-access\""));
        assertTrue(register, register.contains("\"refresh_token\":\"outlook-refresh\""));
        // Integer division truncates the millisecond expiry to whole seconds.
        assertTrue(register, register.contains("\"expire_at\":" + expiresAt / 1000));
        assertTrue(register, register.contains(deviceId));
        assertTrue(upload, upload.contains("\"push_token\":\"fcm-token-1\"") && upload.contains(deviceId));
        assertTrue(heartbeat, heartbeat.contains("\"gmail\":\"someone@outlook.com\"") && heartbeat.contains(deviceId));

        PushingInfosActivity info = Robolectric.buildActivity(PushingInfosActivity.class).setup().get();
        List<String> shown = texts(info.findViewById(android.R.id.content));
        System.out.println("Push info shows: " + shown);
        assertTrue(shown.toString(), shown.contains("Push token: fcm-token-1"));
        // Only the prefix is checked, and the expiry text after "until" may be anything.
        assertTrue(shown.toString(), shown.stream().anyMatch(s -> s.startsWith("someone@outlook.com (outlook): push on until ")));

        // Counted again, so that only requests sent after the deletion can match.
        int beforeLogout = server.requests().size();
        session.deleteAccount(account);
        String logout = await(server, beforeLogout, "POST /api/email/logout ");
        assertTrue(logout, logout.contains("\"gmail\":\"someone@outlook.com\"") && logout.contains(deviceId));
    }

    @Test
    public void aFailedDeviceRegistrationIsRetriedWhenTheNetworkComesBack() throws Exception {
        AiWebApiStandIn server = StandIns.server();
        // With no uid the device counts as unregistered, and the test waits for one to be set.
        PushRegistration.INSTANCE.setUid(null);
        ConnectivityManager connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        // With no active network, the failed registration must not be retried at once.
        Shadows.shadowOf(connectivity).setActiveNetworkInfo(null);
        // Only the next request fails, with status 500.
        server.failNext(500);
        int before = server.requests().size();

        // Joining the start job ensures the offline attempt has finished before the uid is
        // checked.
        Job start = PushStart.start(ServiceLocator.get(MailboxSession.class));
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> start.join(continuation));
        // Offline, the failed registration is not retried at once.
        assertEquals(null, PushRegistration.INSTANCE.getUid());

        // Marking the network connected and reporting internet to each registered callback is what
        // triggers the retry.
        Shadows.shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        NetworkCapabilities internet = ShadowNetworkCapabilities.newInstance();
        Shadows.shadowOf(internet).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        for (ConnectivityManager.NetworkCallback callback : Shadows.shadowOf(connectivity).getNetworkCallbacks()) {
            callback.onCapabilitiesChanged(connectivity.getActiveNetwork(), internet);
        }
        // Starting at before + 1 skips the failed first attempt, so the match is the retry.
        String retried = await(server, before + 1, "POST /api/v1/registerUser ");
        // The uid may be stored after the request reaches the server, so this polls for up to 250
        // × 20 ms = 5 s.
        for (int i = 0; i < 250 && PushRegistration.INSTANCE.getUid() == null; i++) {
            Thread.sleep(20);
        }
        // The server took the retry, so the device keeps the id it sent.
        assertTrue(retried, retried.contains("\"uid\":\"" + PushRegistration.INSTANCE.getUid() + "\""));
    }

    /**
     * Returns AppAuth's JSON for a state holding these tokens. expiresAt is in milliseconds since
     * the epoch, as AppAuth takes it.
     */
    private static String authState(String accessToken, String refreshToken, long expiresAt) {
        AuthorizationServiceConfiguration config = new AuthorizationServiceConfiguration(
                Uri.parse("https://login.example/authorize"), Uri.parse("https://login.example/token"));
        TokenRequest request = new TokenRequest.Builder(config, "client-id").setAuthorizationCode("code")
                .setRedirectUri(Uri.parse("app://oauth")).build();
        AuthState state = new AuthState(config);
        state.update(new TokenResponse.Builder(request).setTokenType("Bearer").setAccessToken(accessToken)
                .setAccessTokenExpirationTime(expiresAt).setRefreshToken(refreshToken).build(), null);
        return state.jsonSerializeString();
    }

    /**
     * Polls up to 500 times, 20 ms apart (about 10 s). Each round idles the main looper so posted
     * main-thread work runs, then returns the first request at or after index from that starts
     * with prefix.
     */
    private static String await(AiWebApiStandIn server, int from, String prefix) throws InterruptedException {
        for (int i = 0; i < 500; i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            List<String> requests = server.requests();
            for (String request : requests.subList(from, requests.size())) {
                if (request.startsWith(prefix)) {
                    return request;
                }
            }
            Thread.sleep(20);
        }
        // Every prefix already ends with a space, which keeps one path from matching a longer one.
        throw new AssertionError("no " + prefix + "in " + server.requests());
    }

    /**
     * Collects the texts depth-first, with a parent's text before its children's.
     */
    private static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }
}
