/*
 * Read-only view of a message: uid, subject, the message itself and its size.
 */
package app.pagecache.suspend;

public interface MessageInfo {
    long getUid();

    String getSubject();

    MailMessage getMessage();

    long getSize();
}
