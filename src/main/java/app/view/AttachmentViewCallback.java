package app.view;

import attachments.Attachment;

/** The rows that show a message's attachments. */
public interface AttachmentViewCallback {
    /**
     * Called with the attachment whose row is shown or refreshed.
     */
    void updateAttachmentView(Attachment attachment);

    /**
     * Called with the attachment whose row goes away.
     */
    void removeAttachmentView(Attachment attachment);
}
