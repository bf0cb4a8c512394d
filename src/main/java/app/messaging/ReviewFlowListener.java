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

import helpers.ReplyLambda;

import kotlin.jvm.internal.Intrinsics;

import review.ReviewFlowInfo;
import review.ReviewInfo;
import review.ReviewResultReceiver;

/**
 * Takes the result of requesting review info and, on success, launches the in-app review flow.
 */
public final class ReviewFlowListener implements OnCompleteListener
{
    public final ReplyLambda replyLambda;
    public final Activity activity;
    public final Function1 callback;
    public final boolean notifyResult;

    /**
     * The callback is always null here, so a failed request notifies no one.
     */
    public ReviewFlowListener(ReplyLambda composableFunction, FragmentActivity context, boolean onSuccess)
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
        if(task.isSuccessful()) {
            Object result = task.getResult();
            Intrinsics.checkNotNullExpressionValue(result, "getResult(...)");
            ReviewInfo reviewInfo = (ReviewInfo)result;
            ReplyLambda companion = this.replyLambda;
            companion.getClass();
            // The cast assumes the ReviewInfo is a ReviewFlowInfo; any other implementation throws
            // ClassCastException.
            ReviewFlowInfo review = (ReviewFlowInfo)reviewInfo;
            Task task2;
            // When the flow is skipped, an already-completed task stands in, so the completion
            // listener still runs.
            if(review.skipFlow) {
                task2 = Tasks.forResult(null);
            } else {
                Activity activity = this.activity;
                Intent intent = new Intent(activity, PlayCoreDialogWrapperActivity.class);
                intent.putExtra("confirmation_intent", review.confirmationIntent);
                // Passes the current system UI visibility so the wrapper activity can match the
                // host window's flags.
                intent.putExtra("window_flags",activity.getWindow().getDecorView().getWindowSystemUiVisibility());
                TaskCompletionSource source = new TaskCompletionSource();
                // The receiver completes the source when the wrapper activity reports back, which
                // completes the task returned below.
                intent.putExtra("result_receiver", new ReviewResultReceiver((Handler) companion.handler, source));
                startActivityFromActivity(activity, intent);
                task2 = source.getTask();
            }

            Intrinsics.checkNotNullExpressionValue(task2, "launchReviewFlow(...)");
            // The listener gets no target, so it skips the callback and only records the flag and
            // analytics.
            task2.addOnCompleteListener(new RateCompleteListener(this.notifyResult));
        } else {
            // A failed request reports false to the callback, if there is one.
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
