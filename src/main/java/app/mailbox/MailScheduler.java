package app.mailbox;

import android.content.Context;

/**
 * Declared by ai.textpreferences.ModuleDefinitions' modules and built by its definitions from the
 * app's context; it holds what it is built with.
 */
public final class MailScheduler {
    public final Context context;

    /**
     * The reference is kept, not copied; null passes through unchecked.
     */
    public MailScheduler(Context context) {
        this.context = context;
    }
}
