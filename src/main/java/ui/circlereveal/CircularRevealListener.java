/*
 * Runs a one-time circular reveal the next time the observed view is laid out. The listener
 * removes itself, makes revealView visible, and grows a circular clip from the stored centre out
 * to the diagonal of the stored size. Over the same duration, a value animator blends startColor
 * into endColor and passes each frame to an update listener on revealView.
 */
package ui.circlereveal;

import animators.RevealUpdateListener;

import androidx.interpolator.view.animation.FastOutSlowInInterpolator;

import android.animation.Animator;
import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.view.View;
import android.view.ViewAnimationUtils;

public final class CircularRevealListener implements View.OnLayoutChangeListener {

    public final Context context;
    public final int startColor;
    public final int endColor;
    public final RevealInfo revealInfo;
    public final View revealView;

    public CircularRevealListener(View view, RevealInfo info, Context ctx, int start, int end) {
        revealView = view;
        revealInfo = info;
        context = ctx;
        startColor = start;
        endColor = end;
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {

        // Removed first so that later layout passes do not start the animations again.
        v.removeOnLayoutChangeListener(this);
        revealView.setVisibility(View.VISIBLE);

        int cx = revealInfo.centerX;
        int cy = revealInfo.centerY;
        int startRadius = 0;
        int w = revealInfo.width;
        int h = revealInfo.height;
        // The radius is the full diagonal, for example 500 for 300 by 400, which reaches every
        // corner from any centre inside the area.
        float endRadius = (float) Math.sqrt((w * w) + (h * h));
        int duration = context.getResources().getInteger(android.R.integer.config_longAnimTime);

        // The clip is applied to v, the view whose layout changed, while visibility and colour go
        // to revealView.
        Animator reveal = ViewAnimationUtils.createCircularReveal(v, cx, cy, startRadius, endRadius).setDuration(duration);
        reveal.setInterpolator(new FastOutSlowInInterpolator());
        reveal.start();

        ValueAnimator bgAnim = new ValueAnimator();
        bgAnim.setIntValues(startColor, endColor);
        // ArgbEvaluator blends each colour channel separately instead of interpolating the packed
        // int.
        bgAnim.setEvaluator(new ArgbEvaluator());
        bgAnim.addUpdateListener(new RevealUpdateListener(revealView, 1));
        bgAnim.setDuration(duration);
        bgAnim.start();
    }
}
