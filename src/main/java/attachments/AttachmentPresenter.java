package attachments;

import android.content.Context;

import androidx.loader.app.LoaderManager;

import java.util.AbstractMap;
import java.util.LinkedHashMap;

/** The compose screen's attachments: the loaded ones by uri, the loaders and the view that shows them. */
public class AttachmentPresenter {
    public Context context;
    public LoaderManager loaderManager;
    public final AbstractMap attachments = new LinkedHashMap<>();
    public AttachmentView attachmentView;

    public void startContentLoader(Attachment attachment) {
    }

    /** The rows that show the attachments. */
    public interface AttachmentView {
        void updateAttachmentView(Attachment attachment);
    }
}
