/*
 * Reacts to the end of a font retrieval, whether it succeeded or failed, by clearing the applied
 * state of the typeface holder reached through a font holder. The received typeface and error code
 * are ignored.
 */
package mail.font;

import text.FontHolder;
import fonts.TypefaceHolder;

import android.graphics.Typeface;

import com.google.android.material.resources.TextAppearanceFontCallback;

public final class TypefaceLoadCallback extends TextAppearanceFontCallback {
    public final Typeface typeface;
    public final FontHolder fontHolder;
    /**
     * While true, both callbacks return at once without touching the holder.
     */
    public boolean applied;

    public TypefaceLoadCallback(FontHolder fontHolder, Typeface typeface) {
        this.typeface = typeface;
        this.fontHolder = fontHolder;
    }

    @Override
    public final void onFontRetrieved(Typeface typeface, boolean isFallback) {
        if (this.applied) {
            return;
        }
        TypefaceHolder holder = (TypefaceHolder) this.fontHolder.value;
        // Acts only if the holder still refers to the typeface given at construction.
        if (holder.matches(this.typeface)) {
            holder.setApplied(false);
        }
    }

    @Override
    public final void onFontRetrievalFailed(int errorCode) {
        if (this.applied) {
            return;
        }
        TypefaceHolder holder = (TypefaceHolder) this.fontHolder.value;
        // As on success, the typeface given at construction is compared.
        if (holder.matches(this.typeface)) {
            holder.setApplied(false);
        }
    }
}
