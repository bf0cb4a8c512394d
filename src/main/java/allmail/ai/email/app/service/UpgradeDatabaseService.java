package allmail.ai.email.app.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.support.v4.media.session.ServiceLocator;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import app.config.Account2;
import app.config.MailboxSession;
import app.db.LocalStore;
import java.util.List;

/**
 * Brings every account's local mail database to the app's schema: opening an account's local store
 * runs its schema creation and upgrade. Reports "DatabaseUpgradeService.upgradeProgress" (account
 * uuid, progress, progress_end) per account and "DatabaseUpgradeService.upgradeComplete" at the end
 * through the local broadcasts that SchemaUpdateActivity listens to; one upgrade runs at a time.
 */
public final class UpgradeDatabaseService extends Service {
    public static final String ACTION_START_SERVICE = "allmail.ai.email.app.service.DatabaseUpgradeService.startService";
    public static final String ACTION_UPGRADE_PROGRESS = "DatabaseUpgradeService.upgradeProgress";
    public static final String ACTION_UPGRADE_COMPLETE = "DatabaseUpgradeService.upgradeComplete";

    private static boolean running;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent (a sticky restart) or another action ends only this start.
        if (intent == null || !ACTION_START_SERVICE.equals(intent.getAction())) {
            stopSelf(startId);
            return START_NOT_STICKY;
        }
        // The lock makes the check-and-set atomic across concurrent starts. A start during a run
        // returns and leaves the running one alone.
        synchronized (UpgradeDatabaseService.class) {
            if (running) {
                return START_NOT_STICKY;
            }
            running = true;
        }
        // Opening the stores happens on its own thread, off the main thread.
        new Thread(() -> {
            try {
                upgradeDatabases();
            } finally {
                synchronized (UpgradeDatabaseService.class) {
                    // In finally, so a failed upgrade doesn't block every later start.
                    running = false;
                }
                // stopSelf(startId) stops the service only if no newer start has arrived since.
                stopSelf(startId);
            }
        }, "UpgradeDatabases").start();
        // If the process dies, the system restarts the service with a null intent, which the check
        // above stops.
        return START_STICKY;
    }

    public void upgradeDatabases() {
        LocalBroadcastManager broadcasts = LocalBroadcastManager.getInstance(this);
        MailboxSession session = ServiceLocator.get(MailboxSession.class);
        List accounts = session.getAccounts();
        int progress = 0;
        for (Object item : accounts) {
            Account2 account = (Account2) item;
            // Sent before each account. With 3 accounts the progress values are 0, 1 and 2, each
            // with progress_end 3, followed by the completion broadcast.
            broadcasts.sendBroadcast(new Intent(ACTION_UPGRADE_PROGRESS)
                    .putExtra("account_uuid", account.uuid)
                    .putExtra("progress", progress)
                    .putExtra("progress_end", accounts.size()));
            LocalStore store = new LocalStore(this, account.uuid);
            try {
                // The callback does nothing: opening the store is what runs the schema creation
                // and upgrade.
                store.execute(db -> null);
            } finally {
                // Closed even if opening or upgrading throws.
                store.close();
            }
            progress++;
        }
        broadcasts.sendBroadcast(new Intent(ACTION_UPGRADE_COMPLETE));
    }
}
