package store;

/**
 * The account's remote store as the IMAP pusher (mail.imap.pusher) hands it to each folder's push
 * session; the first commit only passes it along and calls no member of it.
 */
public class Store {
}
