/*
 * Wraps a context in a themed context when the attributes or default style name a
 * materialThemeOverlay resource, then reapplies any theme set in the attributes so that theme wins
 * over the overlay. When no overlay is found, or the context already carries it, the original
 * context is returned unchanged.
 */
package app.allatia.theme;

import wrapper.ThemeOverlayContext;

import app.res.ids.AttrRes;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

public abstract class ThemeOverlayUtils {
    public static final int[] MATERIAL_THEME_OVERLAY_ATTRS;
    public static final int[] THEME_ATTRS;

    static {
        // The order matters: the platform theme attribute is read at index 0 and the app theme
        // attribute at index 1.
        int[] iArr = {android.R.attr.theme, AttrRes.theme};
        THEME_ATTRS = iArr;
        MATERIAL_THEME_OVERLAY_ATTRS = new int[]{AttrRes.materialThemeOverlay};
    }

    public static Context wrapWithMaterialOverlay(Context context, AttributeSet attributeSet, int i, int i2) {
        TypedArray typedArrayObtainStyledAttributes = context.obtainStyledAttributes(attributeSet, MATERIAL_THEME_OVERLAY_ATTRS, i, i2);
        // A result of 0 means no overlay was resolved, so no wrapping happens.
        int resourceId = typedArrayObtainStyledAttributes.getResourceId(0, 0);
        typedArrayObtainStyledAttributes.recycle();
        // Skip wrapping when the context already carries this overlay.
        boolean z = (context instanceof ThemeOverlayContext) && ((ThemeOverlayContext) context).themeResId == resourceId;
        if (resourceId == 0 || z) {
            return context;
        }
        ThemeOverlayContext themedContext = new ThemeOverlayContext(context, resourceId);
        TypedArray typedArrayObtainStyledAttributes2 = context.obtainStyledAttributes(attributeSet, THEME_ATTRS);
        int resourceId2 = typedArrayObtainStyledAttributes2.getResourceId(0, 0);
        int resourceId3 = typedArrayObtainStyledAttributes2.getResourceId(1, 0);
        typedArrayObtainStyledAttributes2.recycle();
        // The platform theme is preferred; the app theme is used only when the platform one is 0,
        // and force=true lets it override overlay values.
        if (resourceId2 == 0) {
            resourceId2 = resourceId3;
        }
        if (resourceId2 != 0) {
            themedContext.getTheme().applyStyle(resourceId2, true);
        }
        return themedContext;
    }
}
