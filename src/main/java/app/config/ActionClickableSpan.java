/*
 * Clickable text span that runs a stored no-argument callback when tapped and draws its text
 * underlined in one fixed color.
 */
package app.config;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;

public final class ActionClickableSpan extends ClickableSpan {

    public final Function0 action;

    public final int color;

    public ActionClickableSpan(Function0 composableCallback, int i) {
        this.action = composableCallback;
        this.color = i;
    }

    @Override
    public final void onClick(View widget) {
        Intrinsics.checkNotNullParameter(widget, "widget");
        // The callback's return value is ignored; only its side effect matters.
        this.action.invoke();
    }

    @Override
    public final void updateDrawState(TextPaint ds) {
        Intrinsics.checkNotNullParameter(ds, "ds");
        // The color is an ARGB int, applied to the paint each time the span is drawn.
        ds.setColor(this.color);
        ds.setUnderlineText(true);
    }
}
