/*
 * Shared dialog button listener whose behavior is fixed by the variant passed at construction; the
 * clicked button index is ignored. Every case that acts does the same thing, so variants differ
 * only in whether the dialog closes.
 */
package app.dialog;

import android.content.DialogInterface;

public final class DismissClickListener implements DialogInterface.OnClickListener {
    public final int variant;

    public DismissClickListener(int i) {
        this.variant = i;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        // Only the known variants 0..5 close the dialog; any other value leaves it open.
        switch (this.variant) {
            case 0:
                dialogInterface.dismiss();
                return;
            case 1:
                dialogInterface.dismiss();
                return;
            case 2:
            case 3:
            case 4:
            case 5:
                dialogInterface.dismiss();
                return;
            default:
                return;
        }
    }

    private final void ignoreClick(DialogInterface dialogInterface, int i) {
    }
}
