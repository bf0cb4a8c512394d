package draft;

import attachments.Attachment;

import java.util.LinkedHashMap;

/**
 * The compose screen's attachments (by the Uri they came from), the list showing them and the
 * screen that sends them; app.message.diff.ActionClickListener kind 1 removes one from all three.
 */
public final class RetrofitUtilsKt {
    /** The list of attachment rows. */
    public interface AttachmentsView {
        void removeAttachmentView(int id);
    }

    /** The screen that sends the attachments. */
    public interface AttachmentCallback {
        void removeAttachment(Attachment attachment);
    }

    public final Object activity;
    public final AttachmentsView attachmentsListView;
    public final AttachmentCallback attachmentCallback;
    /**
     * Insertion-ordered, so attachments iterate in the order they were added; keyed by source Uri,
     * so each Uri holds at most one attachment.
     */
    public final LinkedHashMap<android.net.Uri, Attachment> attachments = new LinkedHashMap<>();

    public RetrofitUtilsKt(Object activity, AttachmentsView attachmentsListView, AttachmentCallback attachmentCallback) {
        this.activity = activity;
        this.attachmentsListView = attachmentsListView;
        this.attachmentCallback = attachmentCallback;
    }
}
