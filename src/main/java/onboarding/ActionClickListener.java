package onboarding;

import allmail.ai.email.app.OnboardingActivity;

import analytics.Analytics;

import android.content.Intent;
import android.view.View;

import ui.submodule.SubModuleHelper;

/**
 * The start page's Start button (kind 7 of app.click.ActionClickListener, whose other kinds
 * belong to other screens): stops the sub-module helper, logs the tap, opens MainActivity and
 * finishes the start page. Kind 2 is the list's function guide (MainGuideDialogFragment): a tap
 * logs it and dismisses the guide. Kind 0 is the account switcher's "add account" row: it opens
 * the sign-in screen and closes the dialog. Kind 11 is the consent dialog's save button.
 */
public final class ActionClickListener implements View.OnClickListener {
    /** Named rather than referenced, so this class builds without MainActivity. */
    public static final String MAIN_ACTIVITY = "allmail.ai.email.app.MainActivity";
    public static final String SIGN_IN_ACTIVITY = "allmail.ai.email.app.activity.SignInActivity";
    public final Object target;
    public final int kind;

    public ActionClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (this.kind == 0) {
            androidx.fragment.app.DialogFragment dialog = (androidx.fragment.app.DialogFragment) this.target;
            // The context is read before dismiss() because requireContext() throws once detached.
            android.content.Context context = dialog.requireContext();
            context.startActivity(new Intent().setClassName(context, SIGN_IN_ACTIVITY));
            dialog.dismiss();
            return;
        }
        if (this.kind == 11) {
            saveConsent((app.compose.bridge.ConsentDialog) this.target);
            return;
        }
        if (this.kind == 2) {
            Analytics.logEvent(null, "list_function_guide_click");
            ((androidx.fragment.app.DialogFragment) this.target).dismiss();
            return;
        }
        if (this.kind != 7) {
            return;
        }
        SubModuleHelper.DEFAULT.onStop();
        Analytics.logEvent(null, "startpage_show_clcik");
        OnboardingActivity act = (OnboardingActivity) this.target;
        act.startActivity(new Intent().setClassName(act, MAIN_ACTIVITY));
        act.finish();
    }

    /** Kind 11, the consent dialog's save button: keeps the checkbox's choice and closes the dialog. */
    private static void saveConsent(app.compose.bridge.ConsentDialog dialog) {
        android.widget.CheckBox check = (android.widget.CheckBox) dialog.host;
        app.util4.ButtonComponent.logFilteredEvent(check.isChecked() ? "click_sdk_consent_save_accept" : "click_sdk_consent_save_reject", null);
        app.compose.bridge.ConsentDialog.saveConsentChoice(check.isChecked() ? 1 : 0);
        app.compose.bridge.ConsentSettings settings = app.compose.bridge.ConsentSettings.getInstance();
        settings.listenerRegistered = false;
        app.compose.bridge.ConsentDialogClick form = settings.consentForm;
        if (form != null) {
            form.onClick();
        }
        dialog.dismiss();
    }
}
