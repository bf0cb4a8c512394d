package app.ui;

import android.app.Dialog;

import app.sync.tasks.ChatComposables;

import b88b8b.BB888BbbBbB8_2;

import b8Bb8B8bB8.BBB88bbbb8B8B_2;

/**
 * Single-argument callback bound to a dialog. Kind 0 shows the dialog and
 * returns a [ChatComposables] for it; any other kind runs the dialog's
 * callback when its properties enable it.
 */
public final class DialogAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final WindowDialog dialog;

    /**
     * The kind argument picks the branch in invoke. Kind 0 is the only one that shows the dialog,
     * and every other value runs the callback branch.
     */
    public DialogAction(WindowDialog dialog, int kind) {
        super(1);
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final Object invoke(Object input) {
        switch (kind) {
            case 0:
                {
                    // The input must be a BB888BbbBbB8_2, otherwise the cast throws
                    // ClassCastException. The value itself is never read.
                    BB888BbbBbB8_2 arg = (BB888BbbBbB8_2) input;
                    Dialog dialog = this.dialog;
                    // The dialog is shown before the ChatComposables is built around it.
                    dialog.show();
                    return new ChatComposables(dialog, 4);
                }
            default:
                {
                    b8Bb888BBB.BB8bBBb888BB8_2 task = (b8Bb888BBB.BB8bBBb888BB8_2) input;
                    WindowDialog dialog = this.dialog;
                    // The callback runs only while properties.enabled is true. Unit is returned
                    // either way.
                    if (dialog.properties.enabled) {
                        dialog.callback.invoke();
                    }
                    return BBB88bbbb8B8B_2.B88b8bB8bBbb;
                }
        }
    }
}
