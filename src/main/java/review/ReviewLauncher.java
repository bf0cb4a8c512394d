package review;

import android.app.Activity;
import android.content.Context;

import analytics.Analytics;
import androidx.fragment.app.FragmentActivity;
import app.messaging.ReviewFlowListener;
import com.google.android.gms.tasks.Task;

import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;

/**
 * Asks the store's in-app review service (Play Core review) for its review flow; the app's
 * ReviewFlowListener shows it over the activity when the service answers. Where the store is
 * missing the request fails, is logged, and nothing is shown.
 */
public final class ReviewLauncher {
    private ReviewLauncher() {
    }

    /**
     * activity must be a FragmentActivity, because the cast below throws for any other type.
     * context is used only to create the review manager.
     */
    public static void launch(Context context, Activity activity, boolean fiveStars) {
        ReviewManager manager = ReviewManagerFactory.create(context);
        Task<ReviewInfo> request = manager.requestReviewFlow();
        // The app's completion (app.messaging.ReviewFlowListener) launches the flow; its end
        // (RateCompleteListener) keeps "rated five stars" and logs rate_succeed.
        request.addOnCompleteListener(new ReviewFlowListener(manager, (FragmentActivity) activity, fiveStars));
        // Complete listeners run on success and on failure alike, so this one checks the result
        // and logs only when the request failed.
        request.addOnCompleteListener(task -> {
            if (!task.isSuccessful()) {
                Analytics.logEvent(null, "rate_review_unavailable");
            }
        });
    }
}
