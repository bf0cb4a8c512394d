package attachments;

import android.content.Context;

import androidx.loader.app.LoaderManager;

import java.util.AbstractMap;
import java.util.LinkedHashMap;

/** The compose screen's attachments: the loaded ones by uri, the loaders and the view that shows them. */
public class AttachmentPresenter {
    public Context context;
    public LoaderManager loaderManager;
    /**
     * Insertion-ordered, so attachments keep the order they were added in.
     */
    public final AbstractMap attachments = new LinkedHashMap<>();
    public AttachmentView attachmentView;

    /** What waits for the attachments to finish loading (a send or save), run once they did. */
    public Runnable stalledAction;

    public void startContentLoader(Attachment attachment) {
    }

    /**
     * The field is cleared before the action runs, so it runs at most once and may set a new one.
     */
    public void performStalledAction() {
        Runnable action = stalledAction;
        stalledAction = null;
        if (action != null) {
            action.run();
        }
    }

    /** The rows that show the attachments. */
    public interface AttachmentView extends app.view.AttachmentViewCallback {
    }
}
