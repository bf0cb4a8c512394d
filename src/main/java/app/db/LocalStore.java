package app.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import app.pagecache.suspend.DatabaseAction;
import java.util.ArrayList;
import java.util.List;

/**
 * One account's local mail database ("<accountId>.db"): the folders, messages, threads and
 * message_parts tables with the columns that the app's queries name (MessageCursor,
 * FolderIntegrateUpdater, MessageDeleteOperation...). Work runs through execute(DatabaseAction).
 */
public class LocalStore {
    private final SQLiteOpenHelper helper;

    public LocalStore(Context context, String accountId) {
        // One database file per account at version 1. The tables are made only in onCreate, once
        // per file; onUpgrade changes nothing.
        this.helper = new SQLiteOpenHelper(context, accountId + ".db", null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                // server_id is unique; saveFolder looks it up before inserting. New folders start
                // with integrate 0 and visible_limit 25.
                db.execSQL("CREATE TABLE folders (id INTEGER PRIMARY KEY AUTOINCREMENT, server_id TEXT UNIQUE, name TEXT, type TEXT, integrate INTEGER DEFAULT 0, last_updated INTEGER, unread_count INTEGER DEFAULT 0, visible_limit INTEGER DEFAULT 25)");
                // UNIQUE(folder_id, uid) is what saveMessage's CONFLICT_REPLACE keys on.
                db.execSQL("CREATE TABLE messages (id INTEGER PRIMARY KEY AUTOINCREMENT, deleted INTEGER DEFAULT 0, folder_id INTEGER, uid TEXT, subject TEXT, date INTEGER, flags TEXT, sender_list TEXT, to_list TEXT, cc_list TEXT, bcc_list TEXT, reply_to_list TEXT, attachment_count INTEGER DEFAULT 0, internal_date INTEGER, message_id TEXT, preview_type TEXT DEFAULT 'none', preview TEXT, mime_type TEXT, message_part_id INTEGER, empty INTEGER DEFAULT 0, read INTEGER DEFAULT 0, flagged INTEGER DEFAULT 0, answered INTEGER DEFAULT 0, forwarded INTEGER DEFAULT 0, new_message INTEGER DEFAULT 0, UNIQUE(folder_id, uid))");
                // For a single message's thread row, root is the row's own id (saveMessage).
                db.execSQL("CREATE TABLE threads (id INTEGER PRIMARY KEY AUTOINCREMENT, message_id INTEGER, root INTEGER, parent INTEGER)");
                db.execSQL("CREATE TABLE message_parts (id INTEGER PRIMARY KEY AUTOINCREMENT, type INTEGER, root INTEGER, parent INTEGER DEFAULT -1, seq INTEGER, mime_type TEXT, decoded_body_size INTEGER, display_name TEXT, header TEXT, encoding TEXT, charset TEXT, data_location INTEGER, data TEXT, server_extra TEXT)");
                db.execSQL("CREATE VIRTUAL TABLE messages_fulltext USING fts4 (fulltext)");
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
    }

    public Object execute(DatabaseAction action) {
        // Writable even for reads, since the action may write.
        SQLiteDatabase db = helper.getWritableDatabase();
        // One transaction around the action: it commits only if the action returns, and an
        // exception rolls all of it back.
        db.beginTransaction();
        try {
            Object result = action.execute(db);
            db.setTransactionSuccessful();
            return result;
        } finally {
            db.endTransaction();
        }
    }

    /** Adds the folder if it is new and returns its local id. */
    public long saveFolder(String serverId, String name) {
        SQLiteDatabase db = helper.getWritableDatabase();
        // An existing server id returns its row unchanged, keeping the first name given.
        Long id = getFolderId(serverId);
        if (id != null) {
            return id;
        }
        ContentValues values = new ContentValues();
        values.put("server_id", serverId);
        values.put("name", name);
        // insertOrThrow throws on failure instead of returning -1.
        return db.insertOrThrow("folders", null, values);
    }

    public Long getFolderId(String serverId) {
        try (Cursor c = helper.getReadableDatabase().rawQuery("SELECT id FROM folders WHERE server_id = ?", new String[]{serverId})) {
            return c.moveToFirst() ? c.getLong(0) : null;
        }
    }

    public List<String> getFolderServerIds() {
        List<String> result = new ArrayList<>();
        // Ids autoincrement, so this is the order folders were added.
        try (Cursor c = helper.getReadableDatabase().rawQuery("SELECT server_id FROM folders ORDER BY id", null)) {
            while (c.moveToNext()) {
                result.add(c.getString(0));
            }
        }
        return result;
    }

    public boolean hasMessage(long folderId, String uid) {
        try (Cursor c = helper.getReadableDatabase().rawQuery("SELECT 1 FROM messages WHERE folder_id = ? AND uid = ?",
                new String[]{String.valueOf(folderId), uid})) {
            // Deleted and empty messages count as present too.
            return c.moveToFirst();
        }
    }

    /** Stores one message's summary with its thread row and returns its local id. */
    public long saveMessage(long folderId, String uid, String messageId, String subject, String senderList, String toList,
                            long date, boolean read, boolean flagged, boolean answered, String preview) {
        SQLiteDatabase db = helper.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("folder_id", folderId);
        values.put("uid", uid);
        values.put("message_id", messageId);
        values.put("subject", subject);
        values.put("sender_list", senderList);
        values.put("to_list", toList);
        values.put("date", date);
        values.put("internal_date", date);
        values.put("read", read ? 1 : 0);
        values.put("flagged", flagged ? 1 : 0);
        values.put("answered", answered ? 1 : 0);
        // An unread message is marked new; a read one is not.
        values.put("new_message", read ? 0 : 1);
        values.put("preview", preview);
        values.put("preview_type", preview == null ? "none" : "text");
        values.put("mime_type", "text/plain");
        // CONFLICT_REPLACE on (folder_id, uid) deletes the stored row and inserts anew. The
        // message gets a new id, and columns not set here return to their defaults: deleted 0,
        // message_part_id null.
        long id = db.insertWithOnConflict("messages", null, values, SQLiteDatabase.CONFLICT_REPLACE);
        ContentValues thread = new ContentValues();
        thread.put("message_id", id);
        // Each saved message is its own thread. Its root is set in a second step, because the
        // thread row's id is known only after the insert.
        long threadId = db.insert("threads", null, thread);
        ContentValues root = new ContentValues();
        root.put("root", threadId);
        db.update("threads", root, "id = ?", new String[]{String.valueOf(threadId)});
        return id;
    }

    /** The subjects of a folder's messages that are not deleted, newest first. */
    public List<String> getMessageSubjects(String folderServerId) {
        List<String> result = new ArrayList<>();
        // Deleted and empty rows are left out; equal dates put the higher id first.
        try (Cursor c = helper.getReadableDatabase().rawQuery(
                "SELECT m.subject FROM messages m JOIN folders f ON (f.id = m.folder_id) WHERE m.deleted = 0 AND m.empty = 0 AND f.server_id = ? ORDER BY m.date DESC, m.id DESC",
                new String[]{folderServerId})) {
            while (c.moveToNext()) {
                result.add(c.getString(0));
            }
        }
        return result;
    }

    /** The server uids of a folder's messages that are not deleted, newest first. */
    public List<String> getMessageUids(long folderId) {
        List<String> result = new ArrayList<>();
        try (Cursor c = helper.getReadableDatabase().rawQuery(
                "SELECT uid FROM messages WHERE deleted = 0 AND empty = 0 AND folder_id = ? ORDER BY date DESC, id DESC",
                new String[]{String.valueOf(folderId)})) {
            while (c.moveToNext()) {
                result.add(c.getString(0));
            }
        }
        return result;
    }

    /** A folder's server id, or null. */
    public String getFolderServerId(long folderId) {
        try (Cursor c = helper.getReadableDatabase().rawQuery("SELECT server_id FROM folders WHERE id = ?",
                new String[]{String.valueOf(folderId)})) {
            return c.moveToFirst() ? c.getString(0) : null;
        }
    }

    /** One message's id, sender list, subject, date, root part id (0 without a stored body) and read state. */
    public Object[] getMessage(long folderId, String uid) {
        try (Cursor c = helper.getReadableDatabase().rawQuery(
                "SELECT id, sender_list, subject, date, message_part_id, read FROM messages WHERE folder_id = ? AND uid = ?",
                new String[]{String.valueOf(folderId), uid})) {
            if (!c.moveToFirst()) {
                return null;
            }
            // A null message_part_id gives 0; read is true only when stored as 1.
            return new Object[]{c.getLong(0), c.getString(1), c.getString(2), c.getLong(3), c.isNull(4) ? 0L : c.getLong(4), c.getInt(5) == 1};
        }
    }

    /** Stores a message's text parts (text/plain, text/html; null ones are left out) in message_parts. */
    public void saveBody(long messageId, String text, String html) {
        // Same as storing with no attachments.
        saveBody(messageId, text, html, java.util.Collections.emptyList());
    }

    /**
     * Stores a message's text parts and its attachments ({file name, mime type, bytes}, as rows of
     * type 2 with the bytes in data) in message_parts, and its attachment count.
     */
    public void saveBody(long messageId, String text, String html, List<Object[]> attachments) {
        SQLiteDatabase db = helper.getWritableDatabase();
        db.beginTransaction();
        try {
            // -1 until a part is stored; the first stored part becomes the root of all others.
            long root = -1;
            int seq = 0;
            String[][] parts = {{"text/plain", text}, {"text/html", html}};
            for (String[] part : parts) {
                if (part[1] == null) {
                    continue;
                }
                ContentValues values = new ContentValues();
                values.put("type", 1);
                values.put("root", root);
                values.put("parent", root);
                // seq runs across text parts and attachments, so getBody and getAttachments keep
                // the order they were stored in.
                values.put("seq", seq++);
                values.put("mime_type", part[0]);
                // A length in UTF-16 chars, not bytes.
                values.put("decoded_body_size", part[1].length());
                values.put("charset", "utf-8");
                values.put("data_location", 1);
                values.put("data", part[1]);
                long id = db.insertOrThrow("message_parts", null, values);
                // The first text part's root is set to its own id; its parent stays -1.
                if (root == -1) {
                    root = id;
                    ContentValues self = new ContentValues();
                    self.put("root", id);
                    db.update("message_parts", self, "id = ?", new String[]{String.valueOf(id)});
                }
            }
            for (Object[] attachment : attachments) {
                byte[] data = (byte[]) attachment[2];
                ContentValues values = new ContentValues();
                values.put("type", 2);
                values.put("root", root);
                values.put("parent", root);
                values.put("seq", seq++);
                // Each attachment is {file name, mime type, bytes}; another element type throws
                // ClassCastException.
                values.put("mime_type", (String) attachment[1]);
                values.put("decoded_body_size", data.length);
                values.put("display_name", (String) attachment[0]);
                values.put("data_location", 2);
                values.put("data", data);
                long id = db.insertOrThrow("message_parts", null, values);
                // With no text part, the first attachment becomes the root, with root and parent
                // pointing at itself.
                if (root == -1) {
                    root = id;
                    ContentValues self = new ContentValues();
                    self.put("root", id);
                    self.put("parent", id);
                    db.update("message_parts", self, "id = ?", new String[]{String.valueOf(id)});
                }
            }
            ContentValues message = new ContentValues();
            message.put("attachment_count", attachments.size());
            // -1 when neither text nor attachments were stored.
            message.put("message_part_id", root);
            // text/html only when there is HTML and no plain text.
            message.put("mime_type", html != null && text == null ? "text/html" : "text/plain");
            db.update("messages", message, "id = ?", new String[]{String.valueOf(messageId)});
            // All parts and the message update commit together or not at all.
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    /** The folder that holds the drafts saved by the compose screen. */
    public static final String DRAFTS = "Drafts";

    /** The local sent folder of an account whose server has none. */
    public static final String SENT = "Sent";

    /**
     * Saves a draft in the Drafts folder: a new one when draftId is null, else over the one with
     * that id. The text is kept in a message_parts row. Returns the draft's message id.
     */
    public long saveDraft(Long draftId, String from, String to, String subject, String text) {
        SQLiteDatabase db = helper.getWritableDatabase();
        db.beginTransaction();
        try {
            // Runs in this transaction on the same connection, so a newly made Drafts folder is
            // rolled back with a failed draft.
            long folderId = saveFolder(DRAFTS, DRAFTS);
            long now = System.currentTimeMillis();
            ContentValues values = new ContentValues();
            values.put("subject", subject);
            values.put("sender_list", from);
            values.put("to_list", to);
            values.put("date", now);
            values.put("internal_date", now);
            values.put("preview", text);
            values.put("preview_type", "text");
            // Drafts are always stored read.
            values.put("read", 1);
            long id;
            if (draftId == null) {
                values.put("folder_id", folderId);
                // A random uid, so new drafts do not clash under UNIQUE(folder_id, uid).
                values.put("uid", "draft-" + java.util.UUID.randomUUID());
                values.put("mime_type", "text/plain");
                id = db.insertOrThrow("messages", null, values);
                ContentValues part = new ContentValues();
                part.put("type", 1);
                // Set to the message id here, then overwritten below with the part's own id.
                part.put("root", id);
                part.put("seq", 0);
                part.put("mime_type", "text/plain");
                part.put("charset", "utf-8");
                part.put("data", text);
                long partId = db.insertOrThrow("message_parts", null, part);
                ContentValues self = new ContentValues();
                self.put("root", partId);
                db.update("message_parts", self, "id = ?", new String[]{String.valueOf(partId)});
                ContentValues link = new ContentValues();
                link.put("message_part_id", partId);
                db.update("messages", link, "id = ?", new String[]{String.valueOf(id)});
            } else {
                // An existing draft keeps its folder and uid; only content, dates and preview
                // change. An id with no row updates nothing.
                id = draftId;
                db.update("messages", values, "id = ?", new String[]{String.valueOf(id)});
                ContentValues part = new ContentValues();
                part.put("data", text);
                // Updates only the draft's linked part; without a linked part no row changes.
                db.update("message_parts", part, "id = (SELECT message_part_id FROM messages WHERE id = ?)", new String[]{String.valueOf(id)});
            }
            db.setTransactionSuccessful();
            return id;
        } finally {
            db.endTransaction();
        }
    }

    /** The stored text parts under a root part: {plain, html}, either null. */
    public String[] getBody(long rootPartId) {
        String[] body = new String[2];
        try (Cursor c = helper.getReadableDatabase().rawQuery(
                "SELECT mime_type, data FROM message_parts WHERE root = ? AND type = 1 ORDER BY seq",
                new String[]{String.valueOf(rootPartId)})) {
            while (c.moveToNext()) {
                // Anything not text/html counts as plain; a later part of the same type replaces
                // an earlier one.
                body["text/html".equals(c.getString(0)) ? 1 : 0] = c.getString(1);
            }
        }
        return body;
    }

    /** The number of unread messages, not deleted, in the folder with this server id. */
    public int getUnreadCount(String folderServerId) {
        // Empty messages count too, unlike the subject and uid lists.
        try (Cursor c = helper.getReadableDatabase().rawQuery(
                "SELECT COUNT(*) FROM messages m JOIN folders f ON m.folder_id = f.id WHERE f.server_id = ? AND m.read = 0 AND m.deleted = 0",
                new String[]{folderServerId})) {
            return c.moveToFirst() ? c.getInt(0) : 0;
        }
    }

    public void markRead(long messageId) {
        ContentValues values = new ContentValues();
        values.put("read", 1);
        values.put("new_message", 0);
        helper.getWritableDatabase().update("messages", values, "id = ?", new String[]{String.valueOf(messageId)});
    }

    /** Sets or clears a message's flag column ("read" or "flagged"). */
    public void setFlag(long messageId, String column, boolean value) {
        ContentValues values = new ContentValues();
        // column is used as a column name, not a bound value; callers pass "read" or "flagged".
        values.put(column, value ? 1 : 0);
        helper.getWritableDatabase().update("messages", values, "id = ?", new String[]{String.valueOf(messageId)});
    }

    /** Marks a message (a sent draft) deleted. */
    public void deleteMessage(long messageId) {
        ContentValues values = new ContentValues();
        values.put("deleted", 1);
        // Only sets the flag: the row and its parts stay, and queries filtering deleted = 0 hide
        // it.
        helper.getWritableDatabase().update("messages", values, "id = ?", new String[]{String.valueOf(messageId)});
    }

    /** The id of the message with this uid in the folder, or null. */
    public Long getMessageId(String folderServerId, String uid) {
        try (Cursor c = helper.getReadableDatabase().rawQuery(
                "SELECT m.id FROM messages m JOIN folders f ON (f.id = m.folder_id) WHERE f.server_id = ? AND m.uid = ?",
                new String[]{folderServerId, uid})) {
            return c.moveToFirst() ? c.getLong(0) : null;
        }
    }

    /** The uid of the message with this id, or null. */
    public String getMessageUid(long messageId) {
        try (Cursor c = helper.getReadableDatabase().rawQuery("SELECT uid FROM messages WHERE id = ?",
                new String[]{String.valueOf(messageId)})) {
            return c.moveToFirst() ? c.getString(0) : null;
        }
    }

    /**
     * One message's subject, sender_list, to_list, message_id and text (its stored part, else
     * its preview), or null when there is no such message.
     */
    public ContentValues getMessage(long messageId) {
        try (Cursor c = helper.getReadableDatabase().rawQuery(
                "SELECT m.subject, m.sender_list, m.to_list, m.message_id, COALESCE(p.data, m.preview) FROM messages m"
                        + " LEFT JOIN message_parts p ON (p.id = m.message_part_id) WHERE m.id = ?",
                new String[]{String.valueOf(messageId)})) {
            if (!c.moveToFirst()) {
                return null;
            }
            ContentValues values = new ContentValues();
            values.put("subject", c.getString(0));
            values.put("sender_list", c.getString(1));
            values.put("to_list", c.getString(2));
            values.put("message_id", c.getString(3));
            values.put("text", c.getString(4));
            return values;
        }
    }

    /** The attachments stored under a root part: {part id, file name, mime type, size} each. */
    public List<Object[]> getAttachments(long rootPartId) {
        // Only type 2 parts under this root, in seq order.
        List<Object[]> result = new ArrayList<>();
        try (Cursor c = helper.getReadableDatabase().rawQuery(
                "SELECT id, display_name, mime_type, decoded_body_size FROM message_parts WHERE root = ? AND type = 2 ORDER BY seq",
                new String[]{String.valueOf(rootPartId)})) {
            while (c.moveToNext()) {
                result.add(new Object[]{c.getLong(0), c.getString(1), c.getString(2), c.getLong(3)});
            }
        }
        return result;
    }

    /** The bytes of one stored attachment part, or null. */
    public byte[] getAttachmentData(long partId) {
        try (Cursor c = helper.getReadableDatabase().rawQuery(
                "SELECT data FROM message_parts WHERE id = ? AND type = 2", new String[]{String.valueOf(partId)})) {
            // type = 2, so a text part's id gives null.
            return c.moveToFirst() ? c.getBlob(0) : null;
        }
    }

    /**
     * The folder whose local id is folderId, handed to mapper (a cursor on its row: id, name,
     * server_id), or null when there is no such folder.
     */
    public Object query(long folderId, app.pagecache.suspend.SelectableAccountAdapter mapper) {
        // Runs in execute's transaction; mapper sees the cursor only while it is open.
        return execute(db -> {
            try (Cursor c = db.rawQuery("SELECT id, name, server_id FROM folders WHERE id = ?", new String[]{String.valueOf(folderId)})) {
                return c.moveToFirst() ? mapper.invoke(c) : null;
            }
        });
    }

    public void close() {
        // Closes the helper's open database; a later call opens it again.
        helper.close();
    }
}
