package app.emoji;

import android.content.Context;

/**
 * The background loader of the default emoji font (emoji2's EmojiCompatInitializer loader, package-private
 * in the served library): the context the font provider is looked up with (app.click.DispatchTask kind 8).
 */
public final class EmojiLoader {
    public final Context context;

    public EmojiLoader(Context context) {
        // Keeping the application context avoids holding an activity. A null context throws.
        this.context = context.getApplicationContext();
    }
}
