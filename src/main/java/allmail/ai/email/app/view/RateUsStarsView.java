/*
 * Shows a row of five star images, each with a shadow image, all found among the view's inflated
 * XML children. Once inflation finishes, onFinishInflate looks up all ten views by id, gives every
 * star one grey drawable and every shadow one shadow drawable, and attaches one shared click
 * handler to the five stars. The star and shadow fields stay null until that step runs, so it must
 * come before any code that reads them. A star-click listener is stored separately through
 * setOnStarClickListener.
 */
package allmail.ai.email.app.view;

import app.click.ActionClickListener;

import app.resid.ViewIds;

import app.resid.DrawableIds;

import kotlin.jvm.internal.Intrinsics;

import ui.OnStarClickListener;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

public final class RateUsStarsView extends LinearLayout {
    /**
     * Null until setOnStarClickListener is called, and that setter rejects null, so once set it
     * never goes back to null through it.
     */
    public OnStarClickListener onStarClickListener;
    /**
     * The star and shadow fields are filled only in onFinishInflate, so code that reads them
     * before inflation completes sees null.
     */
    public ImageView star1;
    public ImageView star2;
    public ImageView star3;
    public ImageView star4;
    public ImageView star5;
    public ImageView shadow1;
    public ImageView shadow2;
    public ImageView shadow3;
    public ImageView shadow4;
    public ImageView shadow5;

    public static final int INITIAL_RATING;
    public static final int defaultFlags = 0;
    /**
     * One listener object, built with this view, is attached to all five stars, so a click on any
     * star goes through this same instance.
     */
    public final ActionClickListener starClickHandler = new ActionClickListener(this, 9);

    static {
        INITIAL_RATING = 0;
    }

    public RateUsStarsView(Context context, AttributeSet attributeSet) {
        // A default style attribute of 0 means only the XML attributes and the theme style this
        // layout.
        super(context, attributeSet, 0);
        // The check runs after super, so a null context reaches LinearLayout before this check can
        // reject it.
        Intrinsics.checkNotNullParameter(context, "context");
    }

    @Override
    public final void onFinishInflate() {
        View findViewById;
        // Lookups happen here rather than in the constructor because the XML children are attached
        // only once inflation has finished.
        super.onFinishInflate();
        // Each cast assumes the child with that id is an ImageView; if no child has the id, the
        // field stays null and the check below throws an error naming that field.
        this.star1 = (ImageView) findViewById(ViewIds.iv_star_1);
        this.star2 = (ImageView) findViewById(ViewIds.iv_star_2);
        this.star3 = (ImageView) findViewById(ViewIds.iv_star_3);
        this.star4 = (ImageView) findViewById(ViewIds.iv_star_4);
        this.star5 = (ImageView) findViewById(ViewIds.iv_star_5);
        this.shadow1 = (ImageView) findViewById(ViewIds.iv_shadow_1);
        this.shadow2 = (ImageView) findViewById(ViewIds.iv_shadow_2);
        this.shadow3 = (ImageView) findViewById(ViewIds.iv_shadow_3);
        this.shadow4 = (ImageView) findViewById(ViewIds.iv_shadow_4);
        this.shadow5 = (ImageView) findViewById(ViewIds.iv_shadow_5);

        // Each view is checked like an uninitialized lateinit property before use
        ImageView imageView = this.star1;
        if (imageView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("star1");
            throw null;
        }
        // Every star gets the same grey drawable, so right after inflation no star looks different
        // from the others.
        imageView.setImageResource(DrawableIds.ic_grey_five_star);
        ImageView imageView2 = this.star2;
        if (imageView2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("star2");
            throw null;
        }
        imageView2.setImageResource(DrawableIds.ic_grey_five_star);
        ImageView imageView3 = this.star3;
        if (imageView3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("star3");
            throw null;
        }
        imageView3.setImageResource(DrawableIds.ic_grey_five_star);
        ImageView imageView4 = this.star4;
        if (imageView4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("star4");
            throw null;
        }
        imageView4.setImageResource(DrawableIds.ic_grey_five_star);
        ImageView imageView5 = this.star5;
        if (imageView5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("star5");
            throw null;
        }
        imageView5.setImageResource(DrawableIds.ic_grey_five_star);
        ImageView imageView6 = this.shadow1;
        if (imageView6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("shadow1");
            throw null;
        }
        // All five shadows get one shared drawable.
        imageView6.setImageResource(DrawableIds.shadow_2);
        ImageView imageView7 = this.shadow2;
        if (imageView7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("shadow2");
            throw null;
        }
        imageView7.setImageResource(DrawableIds.shadow_2);
        ImageView imageView8 = this.shadow3;
        if (imageView8 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("shadow3");
            throw null;
        }
        imageView8.setImageResource(DrawableIds.shadow_2);
        ImageView imageView9 = this.shadow4;
        if (imageView9 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("shadow4");
            throw null;
        }
        imageView9.setImageResource(DrawableIds.shadow_2);
        ImageView imageView10 = this.shadow5;
        if (imageView10 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("shadow5");
            throw null;
        }
        imageView10.setImageResource(DrawableIds.shadow_2);
        // This local variable of type View only has the same name as the method; it holds each
        // star in turn so its click listener can be set.
        findViewById = this.star1;
        if (findViewById == null) {
            Intrinsics.throwUninitializedPropertyAccessException("star1");
            throw null;
        }
        // Only the five stars get a listener here; this method sets no listener on any shadow
        // view.
        findViewById.setOnClickListener(this.starClickHandler);
        findViewById = this.star2;
        if (findViewById == null) {
            Intrinsics.throwUninitializedPropertyAccessException("star2");
            throw null;
        }
        findViewById.setOnClickListener(this.starClickHandler);
        findViewById = this.star3;
        if (findViewById == null) {
            Intrinsics.throwUninitializedPropertyAccessException("star3");
            throw null;
        }
        findViewById.setOnClickListener(this.starClickHandler);
        findViewById = this.star4;
        if (findViewById == null) {
            Intrinsics.throwUninitializedPropertyAccessException("star4");
            throw null;
        }
        findViewById.setOnClickListener(this.starClickHandler);
        findViewById = this.star5;
        if (findViewById == null) {
            Intrinsics.throwUninitializedPropertyAccessException("star5");
            throw null;
        }
        findViewById.setOnClickListener(this.starClickHandler);
    }

    /**
     * A second call replaces the stored listener; only one listener is kept at a time.
     */
    public final void setOnStarClickListener(OnStarClickListener onStarClickListener) {
        Intrinsics.checkNotNullParameter(onStarClickListener, "onStarClickListener");
        this.onStarClickListener = onStarClickListener;
    }
}
