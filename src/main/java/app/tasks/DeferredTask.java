package app.tasks;

import attachments.AttachmentPresenter;

/** Work posted after an attachment finished loading: kind 14 runs the presenter's stalled action. */
public final class DeferredTask implements Runnable {
    public final AttachmentPresenter presenter;
    public final int kind;

    public DeferredTask(AttachmentPresenter presenter, int kind) {
        this.presenter = presenter;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Runs the stalled action whatever value kind holds.
        presenter.performStalledAction();
    }
}
