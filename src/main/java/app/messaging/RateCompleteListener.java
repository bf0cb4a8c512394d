/*
 * Serves two roles around an application-scope target. As a Preferences implementation it prepares
 * and then queues a named message deletion. As a task completion listener it reports success to
 * the target, stores the five-star flag when markRated is set, and logs a rate_succeed event.
 */
package app.messaging;

import app.config.Account2;
import app.pagecache.suspend.FolderInfo;

import kotlin.jvm.functions.Function1;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import analytics.Analytics;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import appscope.ApplicationScope;
import messages.ChatComposables;
import messages.Preferences;

import storage.Sync;

public final class RateCompleteListener implements OnCompleteListener, Preferences
{

    public final Object target;
    public final boolean markRated;


    public RateCompleteListener(ApplicationScope appScope, boolean setRated)
    {
        super();
        this.target = appScope;
        this.markRated = setRated;
    }

    @Override
    public void deleteMessages(Account2 account, FolderInfo folderInfo, ArrayList sList)
    {
        ApplicationScope appScope = (ApplicationScope) target;
        appScope.getClass();
        // Deletion is prepared synchronously before the named job is queued, and that job gets the
        // same account, folder, list and markRated flag.
        ApplicationScope.prepareDelete(account, sList);
        appScope.runNamed("deleteMessages", new ChatComposables(appScope, account, folderInfo, sList, markRated));
    }

    @Override
    public void onComplete(Task task)
    {
        Intrinsics.checkNotNullParameter(task, "it");
        // The task result is not checked, so completion alone counts as success and a non-null
        // target is invoked with TRUE.
        Function1 callback = (Function1)target;
        if(callback != null) {
            callback.invoke(Boolean.TRUE);
        }

        if(this.markRated) {
            Sync.putFlag("key_is_rate_five_star");
        }

        Analytics.logEvent(null, "rate_succeed");
    }

    public RateCompleteListener(boolean setRated)
    {
        // Without a target, onComplete only sets the flag when asked and logs the event.
        this.target = null;
        this.markRated = setRated;
    }
}
