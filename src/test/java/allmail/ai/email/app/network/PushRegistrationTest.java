package allmail.ai.email.app.network;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.tencent.mmkv.MMKV;

import config.EmailSource;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.AiWebApiStandIn;
import standin.StandIns;

/**
 * Push registration goes through the app's Retrofit client and its header interceptor (which moves
 * the push endpoints to the push host) to the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class PushRegistrationTest {
    @Test
    public void expiredAccessTokenLeavesTheFcmTokenToUpload() throws Exception {
        AiWebApiStandIn server = StandIns.server();
        // Starting from false means a true afterwards can only come from this registration.
        PushRegistration.INSTANCE.setShouldUploadFcmToken(false);
        // One hour in the past, so the access token counts as expired when it is sent.
        long expiredAtMillis = System.currentTimeMillis() - 3_600_000L;

        BuildersKt.<Unit>runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) ->
                PushRegistration.INSTANCE.registerPush("someone@gmail.com", EmailSource.GMAIL,
                        "access-token", "refresh-token", expiredAtMillis, continuation));

        // The server is not watching the mailbox (token expired) but can renew it (refresh token
        // valid), so the app marks its FCM token for upload, in memory and in the settings store.
        assertTrue(PushRegistration.INSTANCE.getShouldUploadFcmToken());
        assertTrue(MMKV.defaultMMKV().getBoolean("should_upload_fcm_token", false));

        List<String> requests = server.requests();
        // Only the most recent request is the registration made above.
        String last = requests.get(requests.size() - 1);
        assertTrue(last, last.startsWith("POST /api/email/register {"));
        assertTrue(last, last.contains("\"gmail\":\"someone@gmail.com\""));
        assertTrue(last, last.contains("\"email_source\":\"gmail\""));
        // expire_at is in seconds: millis / 1000, e.g. 5_000_999 ms gives 5_000.
        assertTrue(last, last.contains("\"expire_at\":" + expiredAtMillis / 1000));
        // Only the form is checked here, 32 lowercase hex characters, not what was hashed.
        assertTrue(last, last.matches(".*\"md5\":\"[0-9a-f]{32}\".*"));
        assertFalse(last, last.contains("\"ret\""));
    }
}
