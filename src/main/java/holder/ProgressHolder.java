package holder;

import attachments.AttachmentPresenter;

/** Holds a load's progress state; mode 14 runs the attachment presenter's stalled action. */
public final class ProgressHolder implements Runnable {
    public final Object progressState;
    public final int mode;

    public ProgressHolder(Object progressState, int mode) {
        this.progressState = progressState;
        this.mode = mode;
    }

    @Override
    public void run() {
        // Every other mode does nothing; for mode 14, progressState must be an
        // AttachmentPresenter.
        if (mode == 14) {
            ((AttachmentPresenter) progressState).performStalledAction();
        }
    }
}
