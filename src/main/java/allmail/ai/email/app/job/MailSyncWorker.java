package allmail.ai.email.app.job;

import android.content.Context;
import android.support.v4.media.session.ServiceLocator;
import androidx.work.Worker;
import androidx.work.WorkerParameters;
import app.config.Account2;
import app.config.MailboxSession;
import app.mail.sync.MailSyncTask;

/** Syncs the account named in its input data (MailSyncTask posts the re-login notice itself). */
public final class MailSyncWorker extends Worker {
    public static final String EXTRA_ACCOUNT_UUID = "accountUuid";

    public MailSyncWorker(Context context, WorkerParameters params) {
        super(context, params);
    }

    @Override
    public Result doWork() {
        String uuid = getInputData().getString(EXTRA_ACCOUNT_UUID);
        MailboxSession session = ServiceLocator.get(MailboxSession.class);
        // Missing input or no session fails outright, because a retry would find the same state.
        if (uuid == null || session == null) {
            return Result.failure();
        }
        Account2 account = session.store.getAccountById(uuid);
        // The account may have been removed since the work was enqueued.
        if (account == null) {
            return Result.failure();
        }
        try {
            new MailSyncTask(getApplicationContext(), session).syncAccount(account);
            return Result.success();
        } catch (Exception e) {
            // Any sync failure is retried under WorkManager's backoff; there is no limit here on
            // the number of attempts.
            return Result.retry();
        }
    }
}
