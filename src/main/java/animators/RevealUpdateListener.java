package animators;

import android.animation.ValueAnimator;
import android.view.View;

/**
 * Update listener of the circular reveal's colour animation (ui.circlereveal.CircularRevealListener):
 * kind 1 paints the revealed view's background with the animator's current colour.
 */
public final class RevealUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final View view;
    public final int kind;

    public RevealUpdateListener(View view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // Any kind other than 1 makes every update do nothing.
        if (this.kind == 1) {
            // The animated value must be an Integer colour, or the cast throws on each frame.
            this.view.setBackgroundColor((Integer) animation.getAnimatedValue());
        }
    }
}
