package app.databinding;

import allmail.ai.email.app.view.RateUsStarsView;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * The views of layout dialog_rate_us that RatingDialogFragment uses.
 */
public final class FragmentRatingBinding {
    public final RelativeLayout rootView;
    public final ImageView closeButton;
    public final RateUsStarsView starRating;
    public final TextView contentText;
    public final TextView submitButton;

    /**
     * Holds the views as given; it inflates nothing and looks up no views itself.
     */
    public FragmentRatingBinding(RelativeLayout rootView, ImageView closeButton, RateUsStarsView starRating,
            TextView contentText, TextView submitButton) {
        this.rootView = rootView;
        this.closeButton = closeButton;
        this.starRating = starRating;
        this.contentText = contentText;
        this.submitButton = submitButton;
    }
}
