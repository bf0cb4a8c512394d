package avatar;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

/** Shows account pictures; without a picture, a placeholder drawable. */
public final class AvatarLoader {
    private static final AvatarLoader INSTANCE = new AvatarLoader();

    public static AvatarLoader getInstance() {
        return INSTANCE;
    }

    /**
     * Only shows the placeholder: the view's image is replaced and nothing else is loaded.
     */
    public void loadPlaceholder(ImageView view, Drawable placeholder) {
        view.setImageDrawable(placeholder);
    }
}
