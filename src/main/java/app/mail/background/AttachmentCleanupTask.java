/*
 * Runs a provider cleanup off the main thread, chosen by the mode fixed at construction. Mode 0
 * calls ProtectedFileProvider.cleanup, and every other value, negative included, calls
 * SharedAttachmentProvider.purge. Both use the stored context, and the task returns null.
 */
package app.mail.background;

import allmail.ai.email.app.provider.ProtectedFileProvider;
import allmail.ai.email.app.provider.SharedAttachmentProvider;

import android.content.Context;
import android.os.AsyncTask;

public final class AttachmentCleanupTask extends AsyncTask {

    public final int mode;
    public final Context context;

    public AttachmentCleanupTask(Context context, int mode) {
        this.mode = mode;
        this.context = context;
    }

    @Override
    public final Object doInBackground(Object[] params) {
        switch (this.mode) {
            case 0:
                Void[] voids = (Void[]) params;
                ProtectedFileProvider.cleanup(context);
                return null;
            default:
                Void[] voids2 = (Void[]) params;
                SharedAttachmentProvider.purge(context);
                return null;
        }
    }
}
