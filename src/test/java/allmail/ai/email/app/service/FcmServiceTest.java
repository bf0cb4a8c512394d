package allmail.ai.email.app.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import allmail.ai.email.app.network.PushRegistration;
import android.support.v4.media.session.ServiceLocator;
import androidx.work.WorkManager;
import app.config.Account2;
import app.config.MailboxSession;
import app.work.SyncRunner;
import com.google.firebase.messaging.RemoteMessage;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import standin.AiWebApiStandIn;
import standin.StandIns;

/**
 * A push for a registered mailbox starts that account's mail sync, and only that account's; a new
 * token goes to the push API stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class FcmServiceTest {
    @Test
    public void aPushForAMailboxStartsItsAccountsSync() throws Exception {
        MailboxSession session = ServiceLocator.get(MailboxSession.class);
        Account2 pushed = session.store.newAccount("carol@localhost");
        session.store.saveAccount(pushed);
        Account2 other = session.store.newAccount("dave@localhost");
        session.store.saveAccount(other);

        FcmService service = Robolectric.setupService(FcmService.class);
        // The address differs in case from the stored "carol@localhost", so matching must ignore
        // case to find the account.
        service.onMessageReceived(new RemoteMessage.Builder("push@fcm").addData("gmail", "Carol@localhost").build());

        WorkManager workManager = WorkManager.getInstance(RuntimeEnvironment.getApplication());
        assertEquals(1, workManager.getWorkInfosForUniqueWork(SyncRunner.workName(pushed)).get().size());
        // The other account gets no work, so one push never starts every account's sync.
        assertEquals(0, workManager.getWorkInfosForUniqueWork(SyncRunner.workName(other)).get().size());
        // WorkManager outlives the test's application: leave no MailSync work for the next test.
        workManager.cancelAllWorkByTag("MailSync").getResult().get();
        // pruneWork drops the cancelled entries, so a later unique-work lookup finds none.
        workManager.pruneWork().getResult().get();
    }

    /** A rotated token goes to the push API; if that upload fails, the token stays marked for upload. */
    @Test
    public void aNewTokenIsSentToThePushApi() throws Exception {
        AiWebApiStandIn server = StandIns.server();
        // This device id must appear in the token upload.
        PushRegistration.INSTANCE.setUid("device-29");
        FcmService service = Robolectric.setupService(FcmService.class);

        int before = server.requests().size();
        // The upload runs asynchronously, hence the polling await.
        service.onNewToken("rotated-token");
        String sent = await(server, before, "rotated-token");
        assertTrue(sent, sent.startsWith("POST /api/email/refresh_push_token {"));
        assertTrue(sent, sent.contains("\"device_id\":\"device-29\""));

        // Only the next request fails with 500. The flag is reset right after, so only the failure
        // handling can set it again.
        server.failNext(500);
        PushRegistration.INSTANCE.setShouldUploadFcmToken(false);
        service.onNewToken("rotated-again");
        // Searching from the same index is fine because the token string differs.
        await(server, before, "rotated-again");
        // This allows up to 250 × 20 ms = 5 s for the failure handling to mark the token for
        // upload.
        for (int i = 0; i < 250 && !PushRegistration.INSTANCE.getShouldUploadFcmToken(); i++) {
            Thread.sleep(20);
        }
        assertTrue(PushRegistration.INSTANCE.getShouldUploadFcmToken());
    }

    /**
     * Polls up to 250 × 20 ms = 5 s for a request after index from that carries the token. It
     * returns the first match, or throws listing every request seen.
     */
    private static String await(AiWebApiStandIn server, int from, String token) throws InterruptedException {
        for (int i = 0; i < 250; i++) {
            java.util.List<String> requests = server.requests();
            for (String request : requests.subList(from, requests.size())) {
                if (request.contains("\"push_token\":\"" + token + "\"")) {
                    return request;
                }
            }
            Thread.sleep(20);
        }
        throw new AssertionError("no upload of " + token + " in " + server.requests());
    }
}
