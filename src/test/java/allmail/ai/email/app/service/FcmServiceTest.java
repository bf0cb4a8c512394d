package allmail.ai.email.app.service;

import static org.junit.Assert.assertEquals;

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

/** A push for a registered mailbox starts that account's mail sync, and only that account's. */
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
        service.onMessageReceived(new RemoteMessage.Builder("push@fcm").addData("gmail", "Carol@localhost").build());

        WorkManager workManager = WorkManager.getInstance(RuntimeEnvironment.getApplication());
        assertEquals(1, workManager.getWorkInfosForUniqueWork(SyncRunner.workName(pushed)).get().size());
        assertEquals(0, workManager.getWorkInfosForUniqueWork(SyncRunner.workName(other)).get().size());
        // WorkManager outlives the test's application: leave no MailSync work for the next test.
        workManager.cancelAllWorkByTag("MailSync").getResult().get();
        workManager.pruneWork().getResult().get();
    }
}
