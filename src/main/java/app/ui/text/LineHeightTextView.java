/*
 * Text view that, whenever a text appearance is applied, also applies that appearance's line
 * height if a theme attribute enables it.
 */
package app.ui.text;

import app.res.ids.StyleableRes;
import app.res.ids.AttrRes;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.bumptech.glide.Clock;
import com.facebook.appevents.ResourceUtils;

public final class LineHeightTextView extends AppCompatTextView {
    @Override
    public final void setTextAppearance(Context context, int i) {
        super.setTextAppearance(context, i);
        if (Clock.resolveBoolean(context, true, AttrRes.textAppearanceLineHeightEnabled)) {
            TypedArray obtainStyledAttributes = context.getTheme().obtainStyledAttributes(i, StyleableRes.MaterialTextAppearance);
            Context context2 = getContext();
            // The platform android:lineHeight is tried before the library lineHeight. The loop
            // stops at the first non-negative pixel size, and -1 means the attribute is not set.
            int[] iArr = {StyleableRes.MaterialTextAppearance_android_lineHeight, StyleableRes.MaterialTextAppearance_lineHeight};
            int i2 = -1;
            for (int i3 = 0; i3 < 2 && i2 < 0; i3++) {
                i2 = ResourceUtils.getDimensionPixelSize(context2, obtainStyledAttributes, iArr[i3], -1);
            }
            // The TypedArray is released here because only the resolved pixel size is needed after
            // this point.
            obtainStyledAttributes.recycle();
            // If neither attribute is set, the current line height stays unchanged.
            if (i2 >= 0) {
                setLineHeight(i2);
            }
        }
    }

    public LineHeightTextView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
    }
}
