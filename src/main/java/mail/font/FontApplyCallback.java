package mail.font;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextPaint;

import com.facebook.appevents.bB88_2;

public final class FontApplyCallback extends bB88_2 {
    public final FontLoader fontLoader;
    public final Context context;
    public final TextPaint paint;
    public final bB88_2 delegate;

    public FontApplyCallback(FontLoader fontLoader, Context context, TextPaint paint, bB88_2 delegate) {
        this.fontLoader = fontLoader;
        this.context = context;
        this.paint = paint;
        this.delegate = delegate;
    }

    @Override
    public final void BB8BB(Typeface fallbackTypeface, boolean isFallback) {
        // The paint is updated before the delegate is notified, so the delegate sees the new
        // typeface.
        this.fontLoader.applyTypeface(this.context, this.paint, fallbackTypeface);
        this.delegate.BB8BB(fallbackTypeface, isFallback);
    }

    @Override
    public final void bB(int errorCode) {
        // Failure is forwarded unchanged, and the paint keeps its current typeface.
        this.delegate.bB(errorCode);
    }
}
