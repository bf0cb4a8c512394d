/*
 * Keeps one Android Context for later use by its holder.
 */
package app.compose3;

import android.content.Context;

public final class ContextHolder {
    public final Context context;

    public ContextHolder(Context context) {
        this.context = context;
    }
}
