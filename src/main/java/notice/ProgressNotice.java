package notice;

import android.app.Dialog;

/** A progress notice shown while work runs; dismiss closes it (the event number says why). */
public final class ProgressNotice {
    public final Dialog dialog;
    public int dismissEvent = -1;

    public ProgressNotice(Dialog dialog) {
        this.dialog = dialog;
    }

    public void dismiss(int event) {
        // Set before dismissing, so anything reacting to the dismissal sees the event.
        dismissEvent = event;
        dialog.dismiss();
    }
}
