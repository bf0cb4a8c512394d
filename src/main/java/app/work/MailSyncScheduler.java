package app.work;

import B88BbB8bbbb.B88b8bB8bBbb_2;

import app.config.AccountStore;
import app.config.CoroutineScopeHolder;

import BB8b8b88.BbBbBB88b_2;

import androidx.work.B8BB_2;

import logging.Logger;
import logging.Logger2;

import java.util.List;

public final class MailSyncScheduler {
    public final AccountStore accounts;
    public final B8BB_2 workManager;
    public final SyncRunner syncRunner;

    public MailSyncScheduler(B8BB_2 workManager, AccountStore accountStore, SyncRunner syncRunner) {
        this.workManager = workManager;
        this.accounts = accountStore;
        this.syncRunner = syncRunner;
    }

    /**
     * Cancels the existing "MailSync" work first, then schedules a sync for every account.
     */
    public final void scheduleJobs() {
        Logger logger = Logger2.DEFAULT;
        logger.info("scheduling all jobs");
        logger.info("canceling mail sync job");
        BbBbBB88b_2 impl = (BbBbBB88b_2) this.workManager;
        // the "MailSync" cancellation runs on the work task executor
        B88b8bB8bBbb_2 cancelTask = new B88b8bB8bBbb_2(impl, "MailSync", 1);
        ((B88Bbb.B88b8bB8bBbb_2) impl.bBBbBB8B8).B88b8(cancelTask);
        // Scheduling is queued after the cancel task, so the cancel is not applied to the newly
        // scheduled accounts' work.
        for (CoroutineScopeHolder account : (List<CoroutineScopeHolder>) this.accounts.getAll()) {
            this.syncRunner.schedule(account);
        }
    }
}
