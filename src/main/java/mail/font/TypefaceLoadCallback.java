package mail.font;

import text.FontHolder;
import fonts.TypefaceHolder;

import android.graphics.Typeface;

import com.google.android.material.resources.TextAppearanceFontCallback;

public final class TypefaceLoadCallback extends TextAppearanceFontCallback {
    public final Typeface typeface;
    public final FontHolder fontHolder;
    public boolean applied;

    public TypefaceLoadCallback(FontHolder fontHolder, Typeface typeface) {
        this.typeface = typeface;
        this.fontHolder = fontHolder;
    }

    @Override
    public final void onFontRetrieved(Typeface typeface, boolean isFallback) {
        // Once applied is set, both late success and failure results are ignored.
        if (this.applied) {
            return;
        }
        TypefaceHolder holder = (TypefaceHolder) this.fontHolder.value;
        // Acts only if the holder still refers to this typeface.
        if (holder.matches(typeface)) {
            holder.setApplied(false);
        }
    }

    @Override
    public final void onFontRetrievalFailed(int errorCode) {
        if (this.applied) {
            return;
        }
        TypefaceHolder holder = (TypefaceHolder) this.fontHolder.value;
        // On failure there is no loaded typeface, so the one given at construction is compared
        // instead.
        if (holder.matches(this.typeface)) {
            holder.setApplied(false);
        }
    }
}
