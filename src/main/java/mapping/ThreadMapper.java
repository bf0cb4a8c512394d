package mapping;

import android.database.Cursor;

import app.config.CoroutineScopeHolder;
import app.pagecache.suspend.Scheduler;

import mail.Sync;

import messagelist.MessageListItem;

/**
 * Maps the rows of one account's message list query (app.contacts.ThreadStore's columns: id,
 * folder_id, uid, sender_list, subject, preview, date, read) to list items of that account.
 */
public final class ThreadMapper {
    public final Scheduler helper;
    public final CoroutineScopeHolder account;

    public ThreadMapper(Scheduler helper, CoroutineScopeHolder account) {
        this.helper = helper;
        this.account = account;
    }

    public MessageListItem map(Cursor c) {
        // Column indexes follow the query's order: 0 id, 1 folder_id, 2 uid, 3 sender_list, 4
        // subject, 5 preview, 6 date, 7 read. Read is true only for the value 1.
        return new MessageListItem(new Sync(account.name, c.getLong(1), c.getString(2)), c.getLong(0),
                c.getString(3), c.getString(4), c.getString(5), c.getLong(6), c.getInt(7) == 1);
    }
}
