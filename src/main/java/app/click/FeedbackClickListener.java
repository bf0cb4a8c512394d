/*
 * Handles taps on a rating dialog, with the kind fixed at construction choosing the behaviour.
 * Kind 0 only closes the dialog. Any other kind reads the dialog's star count. Four or five stars
 * relabel the submit button and start the review flow. Any other count relabels the button and
 * opens a chooser for an email app addressed to the feedback address. Either way the dialog is
 * then closed.
 */
package app.click;

import app.resid.StringResourceIds;

import review.ReviewLauncher;

import app.rating.StarCount;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.safedk.android.utils.Logger;

import kotlin.jvm.internal.Intrinsics;

public final class FeedbackClickListener implements View.OnClickListener {
    public final RatingDialogFragment dialog;
    /**
     * Read only in onClick: 0 takes the close-only path and every other value takes the submit
     * path.
     */
    public final int kind;

    public FeedbackClickListener(RatingDialogFragment feedbackDialog, int i) {
        this.kind = i;
        this.dialog = feedbackDialog;
    }

    @Override
    public final void onClick(View view) {
        String string;
        switch (this.kind) {
            case 0:
                // Returns straight away, so the star count and the button text are left as they
                // are.
                this.dialog.dismiss();
                return;
            default:
                // The references are compared with ==, so only FOUR or FIVE take the review path;
                // any other value, null included, takes the email path.
                if (this.dialog.starCount == StarCount.FOUR || this.dialog.starCount == StarCount.FIVE) {
                    TextView textView = this.dialog.getBinding().submitButton;
                    Context context = this.dialog.getContext();
                    // getContext returns null once the fragment is detached, and then setText
                    // receives null and the button shows no text.
                    if (context != null) {
                        string = context.getString(StringResourceIds.dialog_rate_us_submit);
                    } else {
                        string = null;
                    }
                    textView.setText(string);
                    Context context2 = this.dialog.getContext();
                    if (context2 != null) {
                        FragmentActivity requireActivity = this.dialog.requireActivity();
                        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
                        // The third argument is true only for FIVE, so four stars pass false.
                        ReviewLauncher.launch(context2, requireActivity, this.dialog.starCount == StarCount.FIVE);
                    }
                } else {
                    TextView textView2 = this.dialog.getBinding().submitButton;
                    Context context3 = this.dialog.getContext();
                    if (context3 != null) {
                        string = context3.getString(StringResourceIds.feedback);
                    } else {
                        string = null;
                    }
                    textView2.setText(string);
                    Context context4 = this.dialog.getContext();
                    if (context4 != null) {
                        // getString on the fragment needs it attached, which the context4 check
                        // above ensures for this call.
                        String[] strArr = {this.dialog.getString(StringResourceIds.feedback_email)};
                        try {
                            Intent intent = new Intent("android.intent.action.SENDTO");
                            // SENDTO with a bare mailto: URI offers only email handlers; the
                            // recipient goes in the EXTRA_EMAIL array instead of the URI.
                            intent.setData(Uri.parse("mailto:"));
                            intent.putExtra("android.intent.extra.EMAIL", strArr);
                            startContextActivity(context4, Intent.createChooser(intent, null));
                        } catch (ActivityNotFoundException e) {
                            e.printStackTrace();
                        }
                    }
                }
                // Runs on both star-count paths, whether or not a context was available.
                this.dialog.dismiss();
                return;
        }
    }

    /**
     * Logs a fixed message and then starts the intent from the given context; a null intent is
     * skipped without starting anything.
     */
    public static void startContextActivity(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }
}
