package app.click;

import analytics.Analytics;

import android.content.Context;

import app.rating.StarCount;
import app.resid.StringResourceIds;

import review.ReviewLauncher;

import ui.OnStarClickListener;

/**
 * What a tapped star does in RatingDialogFragment (DispatchingAdapter's onRatingSelected, kind 1):
 * the count is kept; one to three stars offer feedback, four asks to submit, five asks the store
 * for its review and closes the dialog.
 */
public final class RatingStarListener implements OnStarClickListener {
    public final RatingDialogFragment dialog;

    public RatingStarListener(RatingDialogFragment dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onRatingSelected(StarCount rating) {
        dialog.starCount = rating;
        Context context = dialog.getContext();
        int[] contents = {StringResourceIds.dialog_rate_us_content_one_star, StringResourceIds.dialog_rate_us_content_two_star,
                StringResourceIds.dialog_rate_us_content_three_star, StringResourceIds.dialog_rate_us_content_four_star,
                StringResourceIds.dialog_rate_us_content_five_star};
        dialog.getBinding().contentText.setText(context != null ? context.getString(contents[rating.ordinal()]) : null);
        if (rating == StarCount.FIVE) {
            if (context != null) {
                ReviewLauncher.launch(context, dialog.requireActivity(), true);
            }
            Analytics.logEvent(null, "rate_4or5");
            dialog.dismiss();
            return;
        }
        int submit = rating == StarCount.FOUR ? StringResourceIds.dialog_rate_us_submit : StringResourceIds.feedback;
        dialog.getBinding().submitButton.setText(context != null ? context.getString(submit) : null);
        Analytics.logEvent(null, rating == StarCount.FOUR ? "rate_4or5" : "rate_1to3");
        dialog.getBinding().submitButton.setVisibility(0);
    }
}
