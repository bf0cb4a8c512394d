package overlay;

import android.view.View;

import androidx.fragment.app.DialogFragment;

/** A dialog over the screen; CallbackDispatcher kind 4 adjusts its root view on API 34 and newer. */
public class OverlayDialog extends DialogFragment {
    /** The dialog's root view, set once its view is made. */
    public View rootView;
}
