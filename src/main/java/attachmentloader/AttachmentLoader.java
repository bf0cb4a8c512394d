package attachmentloader;

import android.content.Context;

import androidx.loader.content.Loader;

import attachments.Attachment;

/** Loads one attachment of the message being written (its info or its content, by mode). */
public class AttachmentLoader extends Loader {
    /**
     * Both fields are final, so a different attachment or mode needs a new loader.
     */
    public final Attachment attachment;
    public final int mode;

    public AttachmentLoader(Context context, Attachment attachment, int mode) {
        super(context);
        this.attachment = attachment;
        this.mode = mode;
    }
}
