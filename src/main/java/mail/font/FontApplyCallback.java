/*
 * Wraps another font callback so that a retrieved typeface is first applied to a text paint
 * through the font loader, using the stored context, and only then forwarded; failures pass
 * straight to the wrapped callback without touching the paint.
 */
package mail.font;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextPaint;

import com.google.android.material.resources.TextAppearanceFontCallback;

public final class FontApplyCallback extends TextAppearanceFontCallback {
    public final FontLoader fontLoader;
    public final Context context;
    public final TextPaint paint;
    public final TextAppearanceFontCallback delegate;

    public FontApplyCallback(FontLoader fontLoader, Context context, TextPaint paint, TextAppearanceFontCallback delegate) {
        this.fontLoader = fontLoader;
        this.context = context;
        this.paint = paint;
        this.delegate = delegate;
    }

    @Override
    public final void onFontRetrieved(Typeface fallbackTypeface, boolean isFallback) {
        // The paint update runs before the delegate is notified, so whatever the delegate does
        // follows it.
        this.fontLoader.applyTypeface(this.context, this.paint, fallbackTypeface);
        this.delegate.onFontRetrieved(fallbackTypeface, isFallback);
    }

    @Override
    public final void onFontRetrievalFailed(int errorCode) {
        this.delegate.onFontRetrievalFailed(errorCode);
    }
}
