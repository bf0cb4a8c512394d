package store;

/**
 * The IMAP pusher's (mail.imap.pusher) collaborator that it hands to each folder's push session;
 * the first commit only passes it along and calls no member of it.
 */
public class ChatComposables {
}
