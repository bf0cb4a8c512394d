package accounts;

import android.content.Context;
import app.work.MailSyncScheduler;
import org.koin.java.KoinJavaComponent;

/** After a settings import: the mail sync is scheduled again, now for the imported accounts too. */
public final class ImportFinisher {
    private ImportFinisher() {
    }

    /**
     * The scheduler comes from Koin, which must already be started or the lookup fails.
     */
    public static void finish(Context context) {
        ((MailSyncScheduler) KoinJavaComponent.get(MailSyncScheduler.class)).scheduleJobs();
    }
}
