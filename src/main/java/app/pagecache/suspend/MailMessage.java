package app.pagecache.suspend;

/**
 * The message that app.pagecache.suspend.MessageInfo hands out with its uid, subject and size. The
 * first commit names only the class: no member of it is called anywhere.
 */
public class MailMessage {
}
