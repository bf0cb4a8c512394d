/*
 * Reschedules mail sync by cancelling every WorkManager job tagged "MailSync" and then asking the
 * sync runner to schedule each account from the account store in turn.
 */
package app.work;

import app.config.AccountStore;
import app.config.Account2;

import androidx.work.WorkManager;

import logging.Logger;
import logging.Logger2;

import java.util.List;

public final class MailSyncScheduler extends app.sync2.MailRepository {
    public final AccountStore accounts;
    public final WorkManager workManager;
    public final SyncRunner syncRunner;

    public MailSyncScheduler(WorkManager workManager, AccountStore accountStore, SyncRunner syncRunner) {
        super(accountStore);
        this.workManager = workManager;
        this.accounts = accountStore;
        this.syncRunner = syncRunner;
    }

    public final void scheduleJobs() {
        Logger logger = Logger2.DEFAULT;
        logger.info("scheduling all jobs");
        logger.info("canceling mail sync job");
        // the "MailSync" cancellation runs on the work task executor
        this.workManager.cancelAllWorkByTag("MailSync");
        // Cancellation comes before this loop, so jobs from an earlier round are dropped first.
        // With no accounts, the method only cancels.
        for (Account2 account : (List<Account2>) this.accounts.getAll()) {
            this.syncRunner.schedule(account);
        }
    }
}
