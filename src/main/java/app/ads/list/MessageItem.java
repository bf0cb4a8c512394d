package app.ads.list;

import app.config.Account2;
import app.mail.Recipient;

import java.util.Objects;

/**
 * One row of the message list (AdConfig.EMPTY is its placeholder). Two items are equal when
 * every field is (the account by its uuid), so MessageDiffCallback redraws a row whose read state or text changed.
 */
public class MessageItem {
    public final Account2 account;
    public final String subject;
    public final int threadCount;
    public final long messageDate;
    public final long internalDate;
    public final CharSequence displayName;
    public final Recipient displayAddress;
    public final String previewText;
    public final boolean isRead;
    public final boolean isStarred;
    public final boolean isAnswered;
    public final boolean isForwarded;
    public final boolean hasAttachments;
    public final long messageId;
    public final long folderId;
    public final String messageUid;
    public final long databaseId;
    public final long threadRoot;

    /**
     * Keeps each argument as given; nothing is checked, so subject, name, preview and uid may be
     * null.
     */
    public MessageItem(Account2 account, String subject, int threadCount, long messageDate, long internalDate,
            CharSequence displayName, Recipient displayAddress, String previewText, boolean isRead, boolean isStarred,
            boolean isAnswered, boolean isForwarded, boolean hasAttachments, long messageId, long folderId,
            String messageUid, long databaseId, long threadRoot) {
        this.account = account;
        this.subject = subject;
        this.threadCount = threadCount;
        this.messageDate = messageDate;
        this.internalDate = internalDate;
        this.displayName = displayName;
        this.displayAddress = displayAddress;
        this.previewText = previewText;
        this.isRead = isRead;
        this.isStarred = isStarred;
        this.isAnswered = isAnswered;
        this.isForwarded = isForwarded;
        this.hasAttachments = hasAttachments;
        this.messageId = messageId;
        this.folderId = folderId;
        this.messageUid = messageUid;
        this.databaseId = databaseId;
        this.threadRoot = threadRoot;
    }

    @Override
    public boolean equals(Object o) {
        // instanceof is false for null, so equals(null) is false; an instance of a subclass can
        // equal a MessageItem.
        if (!(o instanceof MessageItem)) return false;
        MessageItem other = (MessageItem) o;
        // Accounts compare by uuid only: two Account2 objects with the same uuid are equal, and
        // two null accounts match.
        return Objects.equals(account == null ? null : account.uuid, other.account == null ? null : other.account.uuid)
                && Objects.equals(subject, other.subject) && threadCount == other.threadCount
                && messageDate == other.messageDate && internalDate == other.internalDate
                && Objects.equals(String.valueOf(displayName), String.valueOf(other.displayName))
                && Objects.equals(displayAddress, other.displayAddress) && Objects.equals(previewText, other.previewText)
                && isRead == other.isRead && isStarred == other.isStarred && isAnswered == other.isAnswered
                && isForwarded == other.isForwarded && hasAttachments == other.hasAttachments
                && messageId == other.messageId && folderId == other.folderId
                && Objects.equals(messageUid, other.messageUid) && databaseId == other.databaseId
                && threadRoot == other.threadRoot;
    }

    @Override
    public int hashCode() {
        // Hashes a subset of the fields that equals compares, so equal items always share a hash;
        // items that differ only in other fields collide.
        return Objects.hash(messageId, folderId, messageUid, subject, isRead, isStarred);
    }
}
