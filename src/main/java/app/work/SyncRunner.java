package app.work;

import allmail.ai.email.app.job.MailSyncWorker;
import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;
import app.config.Account2;
import java.util.concurrent.TimeUnit;

/** Enqueues one account's periodic mail sync with WorkManager, tagged "MailSync". */
public final class SyncRunner {
    /**
     * WorkManager's smallest periodic interval is 15 minutes; a smaller value would be raised to
     * it.
     */
    public static final long INTERVAL_MINUTES = 15;
    public final WorkManager workManager;

    public SyncRunner(WorkManager workManager) {
        this.workManager = workManager;
    }

    /**
     * One name per account, e.g. "MailSync:" plus its uuid. Unique periodic work is keyed by it.
     */
    public static String workName(Account2 account) {
        return "MailSync:" + account.uuid;
    }

    public final void schedule(Account2 account) {
        // Inactive accounts are skipped; work already queued for them is left as it is.
        if (!account.isActive()) {
            return;
        }
        Constraints constraints = new Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build();
        PeriodicWorkRequest request = new PeriodicWorkRequest.Builder(MailSyncWorker.class, INTERVAL_MINUTES, TimeUnit.MINUTES)
                .setConstraints(constraints)
                .setInputData(new Data.Builder().putString(MailSyncWorker.EXTRA_ACCOUNT_UUID, account.uuid).build())
                .addTag("MailSync")
                .build();
        // REPLACE cancels this account's existing work of that name and queues the new request in
        // its place.
        workManager.enqueueUniquePeriodicWork(workName(account), ExistingPeriodicWorkPolicy.REPLACE, request);
    }
}
