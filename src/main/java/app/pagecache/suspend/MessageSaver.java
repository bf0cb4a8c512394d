package app.pagecache.suspend;

import app.mail.message.FetchMode;

import model.MailItem;

/**
 * Where the old sync's download processors store each downloaded message; [cutoffDate] is the
 * date before which a message counts as old (null: none is).
 */
public interface MessageSaver {
    /**
     * Declared to throw any exception, so callers must handle checked ones.
     */
    void saveMessage(MailItem message, FetchMode mode) throws Exception;

    java.util.Date getCutoffDate();
}
