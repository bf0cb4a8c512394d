package allmail.ai.email.app.controller.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.media.session.ServiceLocator;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import app.config.Account2;
import app.config.MailboxSession;
import app.work.SyncRunner;
import app.work.WorkerLogging;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * From the app's start: the BOOT_COMPLETED broadcast reaches the app's receiver, which takes the
 * mail sync scheduler from Koin and enqueues each account's periodic mail sync with WorkManager
 * (started on first use with the application's configuration).
 */
@RunWith(RobolectricTestRunner.class)
public class BootRescheduleTest {
    @Test
    public void bootCompletedEnqueuesMailSync() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        MailboxSession session = ServiceLocator.get(MailboxSession.class);
        Account2 account = session.store.newAccount("bob@localhost");
        session.store.saveAccount(account);

        // Robolectric delivers this to the manifest-declared receiver, and the receiver runs when
        // the main looper is idled.
        context.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        shadowOf(Looper.getMainLooper()).idle();

        WorkManager workManager = WorkManager.getInstance(context);
        // Work is unique per account name, so one entry means one sync enqueued for this account.
        List<WorkInfo> work = workManager.getWorkInfosForUniqueWork(SyncRunner.workName(account)).get();
        assertEquals(1, work.size());
        // The MailSync tag spans every account's sync. Only one account exists here, so the count
        // is 1.
        assertEquals(1, workManager.getWorkInfosByTag("MailSync").get().size());
        // WorkManager hands the work to JobScheduler, which runs it in WorkManager's SystemJobService: the manifest declares it.
        context.getPackageManager().getServiceInfo(new android.content.ComponentName(context,
                androidx.work.impl.background.systemjob.SystemJobService.class), 0);
        // The scheduler and WorkManager come from the first commit's job module, loaded at the start.
        assertTrue(WorkerLogging.LOGGER.isLoaded());
    }
}
