/*
 * Click handler for the rating dialog's buttons, with the mode chosen by which constructor is
 * used. Mode 0 opens the app's store page through a VIEW intent limited to the store package, then
 * dismisses the dialog unless it is an exit dialog. Mode 1 dismisses the dialog and, for an exit
 * dialog, also finishes the activity.
 */
package app.messaging;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.safedk.android.utils.Logger;

import kotlin.jvm.internal.Intrinsics;

import rating.RatingDialog;

public final class RatingButtonListener implements View.OnClickListener
{
    // 0: opens the store page, 1: closes the dialog
    public final int which;
    public final Activity activity;
    public final boolean isExitDialog;

    /**
     * The activity-first argument order selects mode 0, the store-page button.
     */
    public RatingButtonListener(Activity activity, boolean isExitDialog)
    {
        this.which = 0;
        this.activity = activity;
        this.isExitDialog = isExitDialog;
    }

    @Override
    public final void onClick(View view)
    {
        switch (this.which) {
            case 0: {
                Context context = this.activity;
                String packageName = context.getPackageName();
                Intrinsics.checkNotNullParameter(packageName, "pkg");
                Intent intent = new Intent("android.intent.action.VIEW").setPackage("com.android.vending")
                        .setData(Uri.parse("market://details?id=".concat(packageName)));
                Intrinsics.checkNotNullExpressionValue(intent, "setData(...)");
                try {
                    // If no store app is installed, ActivityNotFoundException is caught so the
                    // dismiss step below still runs.
                    startActivityFromContext(context, intent);
                } catch (ActivityNotFoundException e) {
                    // No store app available; nothing to open
                }
                // An exit dialog stays open after the store is opened.
                if (!this.isExitDialog) {
                    RatingDialog.dialog.dismiss();
                }
                return;
            }

            default:
                if (this.isExitDialog) {
                    RatingDialog.dialog.dismiss();
                    this.activity.finish();
                } else {
                    RatingDialog.dialog.dismiss();
                }
                return;
        }
    }

    /**
     * The boolean-first argument order selects mode 1, the close button.
     */
    public RatingButtonListener(boolean isExitDialog, Activity activity)
    {
        this.which = 1;
        this.isExitDialog = isExitDialog;
        this.activity = activity;
    }

    // Logs the call, then starts the activity unless the intent is null
    public static void startActivityFromContext(Context context, Intent intent)
    {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }
}
