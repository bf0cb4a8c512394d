package app.compose.bridge;

/**
 * A folder as the message view data (app.pagecache.suspend.Message2) and the IMAP pusher
 * (mail.imap.pusher) carry it: the first commit only passes it along and calls no member of it.
 */
public class Folder {
}
