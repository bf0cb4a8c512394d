package image.decoder;

import android.graphics.drawable.AnimatedImageDrawable;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.util.Util;

/** Glide's resource over a decoded animated image; recycling stops the animation. */
public final class AnimatedImageResource implements Resource<Drawable> {
    public final AnimatedImageDrawable imageDrawable;

    /**
     * kind is accepted but not kept.
     */
    public AnimatedImageResource(AnimatedImageDrawable imageDrawable, int kind) {
        this.imageDrawable = imageDrawable;
    }

    @Override
    public Class<Drawable> getResourceClass() {
        return Drawable.class;
    }

    @Override
    public Drawable get() {
        return imageDrawable;
    }

    /**
     * For example, 100 x 50 pixels at 4 bytes each, doubled, gives 40,000 bytes.
     */
    @Override
    public int getSize() {
        // Two frames of ARGB_8888 pixels at the intrinsic size.
        return imageDrawable.getIntrinsicWidth() * imageDrawable.getIntrinsicHeight()
                * Util.getBytesPerPixel(android.graphics.Bitmap.Config.ARGB_8888) * 2;
    }

    @Override
    public void recycle() {
        // Stops the animation and drops its callbacks, so a recycled drawable no longer notifies
        // anyone.
        imageDrawable.stop();
        imageDrawable.clearAnimationCallbacks();
    }
}
