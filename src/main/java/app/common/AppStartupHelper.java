/*
 * Implements the SubModuleHelper callbacks with app-level startup actions. Three callbacks each
 * open a fixed legal page through AdLog.openUrl. Others count notification-permission refusals and
 * set or read a first-start flag. The last two drive the in-app update prompt: shouldShowPrompt
 * compares the stored latest version with the installed versionCode and, for a version not
 * announced before or a forced update, sets the preference flag that onActivityResult reads when
 * it builds and shows the update dialog. That dialog lives in the static RatingDialog.dialog, so
 * an earlier one is dismissed before a new one replaces it.
 */
package app.common;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import allmail.ai.email.app.ui.settings.OthersActivity;

import app.handler.AppPreferences;
import app.messages.AlertDialogParams;
import app.messaging.BackKeyListener;
import app.messaging.DialogShowListener;
import app.datepicker.ColorResources;
import app.resid.StringResourceIds;
import app.resid.ViewIds;
import app.resid.LayoutIds;
import app.util4.ButtonComponent;
import app.mail.util.MailUtils;
import rating.RatingDialog;

import dialog.AlertDialogBuilder;

import update.UpdateInfo;

import kotlin.jvm.internal.Intrinsics;

import web.AdLog;

import ui.submodule.SubModuleHelper;

import com.tencent.mmkv.MMKV;

public final class AppStartupHelper implements SubModuleHelper {
    /**
     * Shared singleton; the class has no instance fields, so one instance serves every caller.
     */
    public static final AppStartupHelper instance = new AppStartupHelper();

    /**
     * Only opens the disclosure page in the given context; nothing is attached or stored.
     */
    @Override
    public final void attachContext(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        int i = OthersActivity.defaultValue;
        String link = "https://legal.example/gmail-disclosure/";
        AdLog.openUrl(context, link);
    }

    /**
     * Only opens the privacy-policy page; nothing is initialized here.
     */
    @Override
    public final void initialize(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        int i = OthersActivity.defaultValue;
        String link = "https://legal.example/privacy-policy/";
        AdLog.openUrl(context, link);
    }

    /**
     * Only opens the terms-of-service page; nothing is released.
     */
    @Override
    public final void release(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        int i = OthersActivity.defaultValue;
        String link = "https://legal.example/terms-of-service/";
        AdLog.openUrl(context, link);
    }

    @Override
    public final void onStart() {
        // Reads the refusal counter stored under the account key "" (0 if unset) and writes back
        // one more, e.g. 2 becomes 3.
        int i = AppPreferences.forAccount("").prefs.getInt("pref_notification_permission_refuse_count", 0) + 1;
        AppPreferences.forAccount("").prefs.edit().putInt("pref_notification_permission_refuse_count", i).apply();
    }

    @Override
    public final void onStop() {
        String str = "first_start_shown";
        ButtonComponent.setFlag(str);
    }

    @Override
    public final boolean isEnabled() {
        // Reads the same "first_start_shown" key that onStop passes to ButtonComponent.setFlag,
        // and is false until it is set.
        return MMKV.defaultMMKV().getBoolean("first_start_shown", false);
    }

    @Override
    public final boolean shouldShowPrompt(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
        // Stays false unless a newer version is known; an exception thrown inside the try also
        // returns false.
        boolean isNewVersion = false;
        try {
            UpdateInfo latestInfo = MailUtils.readStoredAppVersion();
            int currentVersionCode = -1;
            try {
                // If the package cannot be found, -1 is used, so any stored version code above -1
                // counts as newer.
                currentVersionCode = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
            } catch (PackageManager.NameNotFoundException unused) {
                currentVersionCode = -1;
            }
            // Without stored info the target equals the installed code, so the check below fails
            // and false is returned.
            int targetVersionCode2 = latestInfo != null ? latestInfo.versionCode : currentVersionCode;
            // Example: installed 40, stored 42, previously announced 41: 42 > 41, so the flag is
            // set and 42 is saved; a later call with 42 saved leaves the flag alone unless
            // forceUpdate is set, but still returns true.
            if (targetVersionCode2 > currentVersionCode) {
                // Re-arm the update dialog for a version not announced yet, or when the update is forced
                int latestVersionCode = sp.getInt("int_prev_app_version_code", currentVersionCode);
                // latestInfo is non-null here, because a null one makes the target equal the
                // installed code and this branch is skipped.
                if (targetVersionCode2 > latestVersionCode || latestInfo.forceUpdate) {
                    sp.edit().putBoolean("is_show_update_version_dialog", true).apply();
                    sp.edit().putInt("int_prev_app_version_code", targetVersionCode2).apply();
                }
                isNewVersion = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return isNewVersion;
    }

    @Override
    public final void onActivityResult(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // Any failure while building or showing the dialog is silently ignored.
        try {
            // Only one update dialog is kept; a showing one is dismissed before it is replaced
            // below.
            if (RatingDialog.dialog != null && RatingDialog.dialog.isShowing()) {
                RatingDialog.dialog.dismiss();
            }
            UpdateInfo latestInfo = MailUtils.readStoredAppVersion();
            boolean forceUpdate = false;
            // A missing flag counts as true, so the dialog is built unless the preference was
            // stored as false; nothing is built without stored version info.
            if (PreferenceManager.getDefaultSharedPreferences(activity).getBoolean("is_show_update_version_dialog", true) && latestInfo != null) {
                View headerView = LayoutInflater.from(activity).inflate(LayoutIds.update_new_version_dialog, null);
                TextView textView = (TextView) headerView.findViewById(ViewIds.update_version_content);
                String changeLog = "";
                if (!TextUtils.isEmpty((String) latestInfo.changelog)) {
                    // Changelog entries are separated by ';', shown one per line
                    String[] split = ((String) latestInfo.changelog).split(";");
                    // Example: "Fix sync;New theme" becomes "Fix sync\nNew theme\n", each entry
                    // ending with a newline.
                    int i = 0;
                    while (i < split.length) {
                        changeLog = changeLog + split[i] + "\n";
                        i++;
                    }
                }
                forceUpdate = latestInfo.forceUpdate;
                textView.setText(changeLog);
                AlertDialogBuilder data = new AlertDialogBuilder(activity);
                ((AlertDialogParams) data.data).headerView = headerView;
                // Both button texts are loaded through the builder's own context.
                int update_buttontext = StringResourceIds.update_buttontext;
                ((AlertDialogParams) data.data).positiveText = ((AlertDialogParams) data.data).context.getText(update_buttontext);
                ((AlertDialogParams) data.data).positiveListener = null;
                int cancel = StringResourceIds.cancel;
                ((AlertDialogParams) data.data).negativeText = ((AlertDialogParams) data.data).context.getText(cancel);
                ((AlertDialogParams) data.data).negativeListener = null;
                RatingDialog.dialog = data.buildDialog();
                // Touching outside cannot close the dialog; back-key and on-show behaviour depend
                // on forceUpdate through the two listeners.
                RatingDialog.dialog.setCanceledOnTouchOutside(false);
                RatingDialog.dialog.setOnKeyListener(new BackKeyListener(forceUpdate));
                RatingDialog.dialog.setOnShowListener(new DialogShowListener(activity, forceUpdate));
                // The dialog is shown only on a live activity; otherwise it is still stored but
                // never shown.
                if (!activity.isFinishing() && !activity.isDestroyed()) {
                    RatingDialog.dialog.show();
                    Resources resources = activity.getResources();
                    // -2 and -1 are DialogInterface.BUTTON_NEGATIVE and BUTTON_POSITIVE; the
                    // buttons exist only once the dialog is shown, so the colours are set after
                    // show().
                    TextView negativeButton = RatingDialog.dialog.getButton(-2);
                    if (negativeButton != null) {
                        negativeButton.setTextColor(resources.getColor(ColorResources.contact_picker_button_text_color));
                    }
                    TextView positiveButton = RatingDialog.dialog.getButton(-1);
                    if (positiveButton != null) {
                        positiveButton.setTextColor(resources.getColor(ColorResources.contact_picker_button_text_color));
                    }
                }
            }
        } catch (Exception unused) {
        }
    }
}
