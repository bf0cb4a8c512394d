/*
 * Reads the global theme flag once at construction to choose contact-picture fallback colours.
 * Dark mode keeps a single attribute value and an empty array. Light mode loads a colour array
 * from resources and sets fallbackColor to 0. A later theme change is not reflected in an existing
 * instance.
 */
package app.contact;

import android.content.Context;

import app.config.ThemeConfig;

import app.resources.ids.ColorPickerArrayResIds;
import app.res.ids.AttrRes;

public final class ContactPictureStyle {
    public final boolean isDarkMode;
    public final int fallbackColor;
    public final int[] fallbackColors;

    public ContactPictureStyle(Context context) {
        isDarkMode = !ThemeConfig.isLightTheme;
        if (isDarkMode) {
            fallbackColor = AttrRes.contactPictureFallbackDefaultBackgroundColor;
            fallbackColors = new int[0];
        } else {
            fallbackColor = 0;
            fallbackColors = context.getResources().getIntArray(ColorPickerArrayResIds.contact_picture_fallback_background_colors_light);
        }
    }
}
