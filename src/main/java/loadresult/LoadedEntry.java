package loadresult;

import attachments.Attachment;

/** An attachment row's entry: what it was added with and its loaded attachment. */
public final class LoadedEntry {
    public final Object attachment;
    public final Attachment result;

    public LoadedEntry(Object attachment, Attachment result) {
        this.attachment = attachment;
        this.result = result;
    }
}
