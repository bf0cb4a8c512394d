package app.di2;

import mail.Sync;

/** What a new-message notification shows: sender, subject, preview, ticker summary and the message. */
public final class ContentData {
    public final Sync messageReference;
    public final String sender;
    public final String subject;
    /**
     * NewMailNotifier falls back to the subject when the stored preview is null.
     */
    public final CharSequence preview;
    /**
     * Sender, colon, subject: sender "x" and subject "Hi" give "x: Hi".
     */
    public final CharSequence summary;

    public ContentData(Sync messageReference, String sender, String subject, CharSequence preview, CharSequence summary) {
        this.messageReference = messageReference;
        this.sender = sender;
        this.subject = subject;
        this.preview = preview;
        this.summary = summary;
    }
}
