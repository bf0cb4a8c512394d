package review;

import android.app.Activity;
import android.content.Context;

import analytics.Analytics;

import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;

/**
 * Asks the store's in-app review service (Play Core review) for its review flow and, when the
 * service answers, shows it over the activity. Where the store is missing the request fails and
 * nothing is shown.
 */
public final class ReviewLauncher {
    private ReviewLauncher() {
    }

    public static void launch(Context context, Activity activity, boolean fiveStars) {
        ReviewManager manager = ReviewManagerFactory.create(context);
        manager.requestReviewFlow().addOnCompleteListener(task -> {
            if (!task.isSuccessful()) {
                Analytics.logEvent(null, "rate_review_unavailable");
                return;
            }
            ReviewInfo info = task.getResult();
            manager.launchReviewFlow(activity, info);
        });
    }
}
