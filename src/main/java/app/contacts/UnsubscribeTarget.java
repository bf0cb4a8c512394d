package app.contacts;

/** Where a message's List-Unsubscribe header points: an address to write to (MailtoUnsubscribeUri). */
public interface UnsubscribeTarget {
}
