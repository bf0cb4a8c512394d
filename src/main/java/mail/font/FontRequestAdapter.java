/*
 * Routes typeface-loading results to one of two consumers, chosen by the constructor used and
 * recorded in an integer tag. One mode stores a styled typeface and a loaded flag on a font
 * loader, then reports to a Material font callback. The other completes a suspended caller with
 * the typeface, or with an exception naming the request and error code. Source and target are
 * untyped and cast on each use, so their runtime types must match the tag.
 */
package mail.font;

import app.coroutine.ActionLambda;
import app.coroutine.RetrofitUtilsKt;

import provider.FontRequest;

import callback.TypefaceTarget;

import android.graphics.Typeface;

import com.google.android.material.resources.TextAppearanceFontCallback;

// kind 0 forwards to a font loader callback; kind 1 resumes a suspended font request.
public final class FontRequestAdapter extends TypefaceTarget {
    public final int kind;
    public final Object source;
    public final Object target;

    public FontRequestAdapter(FontLoader fontLoader, TextAppearanceFontCallback callback) {
        super();
        this.kind = 0;
        this.source = fontLoader;
        this.target = callback;
    }

    public FontRequestAdapter(ActionLambda action, FontRequest request) {
        super();
        this.kind = 1;
        this.target = action;
        this.source = request;
    }

    @Override
    public final void onFailed(int errorCode) {
        switch (this.kind) {
            // The loader is marked loaded even on failure, before the error code is passed on.
            case 0:
                ((FontLoader) this.source).loaded = true;
                ((TextAppearanceFontCallback) this.target).onFontRetrievalFailed(errorCode);
                return;
            default:
                ((RetrofitUtilsKt) this.target).resumeWithException(new IllegalStateException("Unable to load font " + ((FontRequest) this.source) + " (reason=" + errorCode + ")"));
                return;
        }
    }

    @Override
    public final void onFontLoaded(Typeface typeface) {
        switch (this.kind) {
            case 0:
                FontLoader loader = (FontLoader) this.source;
                // Typeface.create derives a variant in the loader's style; it is stored before the
                // callback, so the callback receives that styled instance with isFallback false.
                loader.typeface = Typeface.create(typeface, loader.style);
                loader.loaded = true;
                Typeface loadedTypeface = loader.typeface;
                ((TextAppearanceFontCallback) this.target).onFontRetrieved(loadedTypeface, false);
                return;
            default:
                ((RetrofitUtilsKt) this.target).resumeWith(typeface);
                return;
        }
    }
}
