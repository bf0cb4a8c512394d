package app.account;

import android.content.Context;

/**
 * Declared by ai.textpreferences.ModuleDefinitions' modules and built by its definitions from the
 * app's context; it holds what it is built with.
 */
public final class MailAccountHolder {
    public final Context context;

    public MailAccountHolder(Context context) {
        // Keeps the given context as it is; a null is stored too.
        this.context = context;
    }
}
