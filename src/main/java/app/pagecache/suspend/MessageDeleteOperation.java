/*
 * Shares its fields between two separate jobs: scheduling periodic ticks for an Observer of Long
 * on an Rx Scheduler, and deleting a message row plus its chain of unreferenced rows. The
 * scheduling constructor feeds run and executeOn, and the AdjustPluginApi constructor feeds
 * execute. Using a method with the other constructor fails on a cast. scaleTime is a standalone
 * smoothing helper that uses none of the fields.
 */
package app.pagecache.suspend;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import java.util.concurrent.TimeUnit;

import collection.Defaults;
import collection.SparseList;
import io.reactivex.internal.schedulers.TrampolineScheduler;
import io.reactivex.Observer;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.Scheduler;
import observers.SafeObserver;
import list.adapter.MessagePartsDeleter;

/**
 * The fields mean different things per constructor. target is a task source, a message uid string
 * or a SparseList. context is a TimeUnit, an AdjustPluginApi or a SparseList. executeOn needs the
 * first constructor, and execute (the delete) needs the second.
 */
public final class MessageDeleteOperation implements DatabaseAction {
    /**
     * In the scheduling form this is the initial delay. In the delete form it is handed to both
     * queued tasks.
     */
    public long fromId;
    /**
     * In the scheduling form this is the period. In the delete form it is the row id removed from
     * messages_fulltext and messages.
     */
    public long messageId;
    public final Object target;
    public final Object context;

    public MessageDeleteOperation(long fromId, long messageId, TimeUnit unit, Scheduler taskSource) {
        this.fromId = fromId;
        this.messageId = messageId;
        this.context = unit;
        this.target = taskSource;
    }

    public MessageDeleteOperation(AdjustPluginApi adjustPluginApi, long fromId, long messageId, String messageUid) {
        this.context = adjustPluginApi;
        this.fromId = fromId;
        this.messageId = messageId;
        this.target = messageUid;
    }

    public MessageDeleteOperation() {
        int i = Defaults.DEFAULT_CAPACITY;
        this.target = new SparseList(6);
        this.context = new SparseList(6);
    }

    // A quarter of the current value plus three quarters of the previous one; the current value alone when there is no previous one.
    public static final long scaleTime(MessageDeleteOperation messageDeleteOperation, long current, long previous) {
        // getClass throws NullPointerException when the instance is null.
        messageDeleteOperation.getClass();
        // Each part is divided before being added, so truncation happens per part. With previous
        // 100 and current 20 the result is 75 + 5 = 80. With previous 3 and current 3 it is 0 + 0
        // = 0.
        return previous == 0 ? current : ((previous / 4) * 3) + (current / 4);
    }

    public void run(Observer<? super Long> taskObserver) {
        // A NullPointerException passes through unchanged. throwIfFatal rethrows fatal errors
        // directly. Any other throwable is reported to RxJavaPlugins and rethrown wrapped in a
        // NullPointerException, so callers only ever see that type.
        try {
            executeOn(taskObserver);
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable throwable) {
            Exceptions.throwIfFatal(throwable);
            RxJavaPlugins.onError(throwable);
            NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            wrapped.initCause(throwable);
            throw wrapped;
        }
    }

    public void executeOn(Observer<? super Long> taskObserver) {
        SafeObserver safeObserver = new SafeObserver(taskObserver);
        // The observer receives safeObserver before anything is scheduled, so it can dispose it
        // before the first tick.
        taskObserver.onSubscribe(safeObserver);
        Scheduler taskSource = (Scheduler) this.target;
        // For a trampoline scheduler a worker is created and stored in safeObserver through
        // setOnce, then schedules the ticks itself. Other schedulers schedule directly, and the
        // returned disposable is stored instead.
        if (taskSource instanceof TrampolineScheduler) {
            ((TrampolineScheduler) taskSource).getClass();
            Scheduler.Worker taskQueueOwner = taskSource.createWorker();
            DisposableHelper.setOnce(safeObserver, taskQueueOwner);
            TimeUnit unit = (TimeUnit) this.context;
            taskQueueOwner.schedulePeriodically(safeObserver, this.fromId, this.messageId, unit);
            return;
        }
        TimeUnit unit = (TimeUnit) this.context;
        DisposableHelper.setOnce(safeObserver, taskSource.schedulePeriodicallyDirect(safeObserver, this.fromId, this.messageId, unit));
    }

    @Override
    public Object execute(SQLiteDatabase database) {
        Object owner = this.context;
        Objects2 queues = ((AdjustPluginApi) owner).queues;
        long id = this.messageId;
        // Both tasks only go onto the task queue here. Their work does not run inside this
        // database call.
        queues.taskQueue.enqueue(false, new ConsentManager((AdjustPluginApi) owner, this.fromId, 0));
        queues.taskQueue.enqueue(false, new MessagePartsDeleter(this.fromId));
        String[] fulltextArgs = {Long.toString(this.messageId)};
        // The full-text entry is removed whichever branch follows.
        database.delete("messages_fulltext", "docid = ?", fulltextArgs);
        AdjustPluginApi adjustPluginApi = (AdjustPluginApi) owner;
        if (AdjustPluginApi.isReferenced(adjustPluginApi, database, id)) {
            // Still referenced: keep an empty placeholder row instead of deleting it.
            ContentValues contentValues = new ContentValues();
            contentValues.put("id", Long.valueOf(id));
            contentValues.put("folder_id", Long.valueOf(((AdjustPluginApi) owner).folderId));
            // The placeholder keeps the id and the uid from target, marked not deleted and empty.
            // replace overwrites the existing row with the same key.
            contentValues.put("deleted", (Integer) 0);
            contentValues.put("message_id", (String) this.target);
            contentValues.put("empty", (Integer) 1);
            database.replace("messages", null, contentValues);
        } else {
            // A referrer of -1 means there is none, and the chain walk is skipped.
            long referrerId = AdjustPluginApi.findReferrer(adjustPluginApi, database, id);
            String[] idArgs = {Long.toString(id)};
            database.delete("messages", "id = ?", idArgs);
            // Walk up the chain, removing rows that are no longer referenced.
            while (referrerId != -1) {
                // The walk stops at the first ancestor that is still referenced, and that row is
                // kept. For example, if row 5's referrer is 4, row 4's referrer is 3, and only 3
                // is still referenced, rows 5 and 4 are deleted and 3 stays.
                if (AdjustPluginApi.isReferenced(adjustPluginApi, database, referrerId)) {
                    break;
                }
                // The next referrer is read before the current row is deleted.
                long nextReferrerId = AdjustPluginApi.findReferrer(adjustPluginApi, database, referrerId);
                String[] referrerArgs = {Long.toString(referrerId)};
                database.delete("messages", "id = ?", referrerArgs);
                referrerId = nextReferrerId;
            }
        }
        return null;
    }
}
