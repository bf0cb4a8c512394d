/*
 * Handles the result of an in-app review info request. On success it launches the review flow on
 * the stored activity with the returned ReviewInfo. It then attaches a RateCompleteListener that
 * carries notifyResult as its mark-rated flag. On failure it reports FALSE to callback when one is
 * set. It also offers a logged startActivity helper for activities.
 */
package app.messaging;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;

import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.functions.Function1;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;
import com.safedk.android.utils.Logger;

import com.google.android.play.core.review.ReviewManager;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.play.core.review.ReviewInfo;

public final class ReviewFlowListener implements OnCompleteListener
{
    public final ReviewManager replyLambda;
    public final Activity activity;
    public final Function1 callback;
    public final boolean notifyResult;

    /**
     * The manager is kept so onComplete can launch the flow later, and the FragmentActivity is
     * stored as the launching activity.
     */
    public ReviewFlowListener(ReviewManager composableFunction, FragmentActivity context, boolean onSuccess)
    {
        this.replyLambda = composableFunction;
        this.activity = context;
        this.callback = null;
        this.notifyResult = onSuccess;
    }

    @Override
    public void onComplete(Task task)
    {
        Intrinsics.checkNotNullParameter(task, "task");
        // The result is read only after isSuccessful, since reading a failed task's result throws.
        if(task.isSuccessful()) {
            Object result = task.getResult();
            Intrinsics.checkNotNullExpressionValue(result, "getResult(...)");
            ReviewInfo reviewInfo = (ReviewInfo)result;
            ReviewManager companion = this.replyLambda;
            companion.getClass();
            Task task2 = companion.launchReviewFlow(this.activity, reviewInfo);

            Intrinsics.checkNotNullExpressionValue(task2, "launchReviewFlow(...)");
            // That listener has no target, so when the flow completes it only records the flag if
            // notifyResult is true and logs the event.
            task2.addOnCompleteListener(new RateCompleteListener(this.notifyResult));
        } else {
            Function1 callback = this.callback;
            if(callback != null) {
                callback.invoke(Boolean.FALSE);
            }
        }
    }

    // Logs the call, then starts the activity unless the intent is null
    public static void startActivityFromActivity(Activity activity, Intent intent)
    {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/app/Activity;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        activity.startActivity(intent);
    }
}
