/*
 * Once the dialog is shown, replaces the click handlers of the shared RatingDialog.dialog's
 * positive and negative buttons with RatingButtonListener instances built from the stored activity
 * and cancel flag.
 */
package app.messaging;

import android.app.Activity;
import android.content.DialogInterface;

import rating.RatingDialog;

public final class DialogShowListener implements DialogInterface.OnShowListener
{
    public final Activity activity;
    public final boolean cancelable;

    public DialogShowListener(Activity activity, boolean enableCancel)
    {
        this.activity = activity;
        this.cancelable = enableCancel;
    }

    @Override
    public void onShow(DialogInterface dialogInterface)
    {
        // The buttons can be fetched only after the dialog is shown, which is why this runs here;
        // the constructor argument order picks each listener's mode.
        RatingDialog.dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(new RatingButtonListener(this.activity, this.cancelable));
        RatingDialog.dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setOnClickListener(new RatingButtonListener(this.cancelable, this.activity));
    }
}
