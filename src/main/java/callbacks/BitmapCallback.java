package callbacks;

import android.graphics.Bitmap;

import images.ImageTarget;

/** Told when a bitmap has loaded for a target. */
public interface BitmapCallback {
    /**
     * The target comes along, so one callback can serve several targets.
     */
    void onBitmapLoaded(Bitmap bitmap, ImageTarget target);
}
