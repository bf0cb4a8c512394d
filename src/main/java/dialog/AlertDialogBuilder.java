package dialog;

import android.content.Context;
import android.view.ContextThemeWrapper;

import androidx.appcompat.app.AlertDialog;

import app.messages.AlertDialogParams;

/**
 * androidx's AlertDialog.Builder as the code names it: the caller fills the parameters in
 * {@link #data} and buildDialog makes the appcompat AlertDialog from them.
 */
public final class AlertDialogBuilder {
    public final Object data;
    private final AlertDialog.Builder builder;

    public AlertDialogBuilder(Context context) {
        this.builder = new AlertDialog.Builder(context);
        // The cast holds because appcompat's builder wraps its context in the dialog theme, so
        // views built from the params take that theme.
        this.data = new AlertDialogParams((ContextThemeWrapper) builder.getContext());
    }

    public AlertDialog buildDialog() {
        AlertDialogParams params = (AlertDialogParams) this.data;
        // A header view replaces title and icon; both are ignored when it is set.
        if (params.headerView != null) {
            builder.setCustomTitle(params.headerView);
        } else {
            builder.setTitle(params.title).setIcon(params.icon);
        }
        if (params.message != null) {
            builder.setMessage(params.message);
        }
        if (params.customView != null) {
            builder.setView(params.customView);
        }
        if (params.positiveText != null) {
            // A button needs its text; a listener without text adds no button.
            builder.setPositiveButton(params.positiveText, params.positiveListener);
        }
        if (params.negativeText != null) {
            builder.setNegativeButton(params.negativeText, params.negativeListener);
        }
        // Each call makes a new dialog from the builder's current settings, including those set by
        // earlier calls.
        return builder.create();
    }
}
