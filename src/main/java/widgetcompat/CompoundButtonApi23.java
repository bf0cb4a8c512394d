package widgetcompat;

import android.graphics.drawable.Drawable;
import android.widget.CompoundButton;

/** androidx.core's CompoundButtonCompat API 23 path (private there): the platform getter. */
public final class CompoundButtonApi23 {
    private CompoundButtonApi23() {
    }

    public static Drawable getButtonDrawable(CompoundButton compoundButton) {
        // The platform getter exists only from API 23; callers must check the level.
        return compoundButton.getButtonDrawable();
    }
}
