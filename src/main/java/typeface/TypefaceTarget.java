package typeface;

import android.graphics.Typeface;

/** Takes a loaded typeface (app.handler.MultiTaskRunnable kind 18). */
public interface TypefaceTarget {
    /**
     * Called with the typeface once it has loaded.
     */
    void apply(Typeface typeface);
}
