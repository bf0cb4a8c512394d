package jobs;

import android.app.Service;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.IBinder;

import app.message.diff.MessageListTask;

import java.util.ArrayList;

/**
 * A service that queues the intents it is started with and works them off one after another on
 * a background task (app.message.diff.MessageListTask, kind 2), which calls finish() when the
 * queue is empty.
 */
public abstract class SyncQueue extends Service {
    /** Jobs handed over by a scheduler, taken before the list; null while none is attached. */
    public JobSource current;
    public final ArrayList jobs = new ArrayList();
    private MessageListTask processor;

    @Override
    public IBinder onBind(Intent intent) {
        // The service is started, not bound, so binding gets no binder.
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // jobs is shared with the background drain, so every access holds its lock.
        synchronized (jobs) {
            // A null intent becomes an empty one, so a job never holds null.
            jobs.add(new SyncJob(this, intent == null ? new Intent() : intent, startId));
        }
        ensureProcessor();
        // If the process dies, starts not yet stopped through stopSelf are delivered again.
        return START_REDELIVER_INTENT;
    }

    private void ensureProcessor() {
        if (processor == null) {
            processor = new MessageListTask(this, 2);
            // Runs on the thread pool, not the serial executor, so it does not wait behind other
            // AsyncTasks.
            processor.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        }
    }

    /** The drain has ended; jobs queued meanwhile start a new one. */
    public void finish() {
        // Cleared before the check so that ensureProcessor starts a new task for jobs that came in
        // late.
        processor = null;
        synchronized (jobs) {
            if (jobs.size() > 0) {
                ensureProcessor();
            }
        }
    }
}
