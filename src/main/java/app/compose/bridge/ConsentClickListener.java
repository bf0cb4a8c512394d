/*
 * Handles the two buttons of the consent privacy dialog: actionId 0 accepts consent, and any other
 * value opens the detailed ConsentDialog.
 */
package app.compose.bridge;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.view.View;

import app.util4.ButtonComponent;

public final class ConsentClickListener implements View.OnClickListener {
    public final int actionId;
    public final ConsentPrivacyDialog dialog;

    public ConsentClickListener(ConsentPrivacyDialog dialog, int actionId) {
        this.actionId = actionId;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.actionId) {
            case 0:
                Dialog dialog = this.dialog;
                dialog.getClass();
                // Two events are logged on accept: the click itself and the GDPR yes choice.
                ButtonComponent.logFilteredEvent("click_sdk_consent_save_accept", null);
                ButtonComponent.logFilteredEvent("consent_gdpr_yes", null);
                SharedPreferences preferences = CommonPrefs.preferences;
                preferences.getInt("gdpr_status", -1);
                // Acceptance stores gdpr_status 1 asynchronously through apply, then clears
                // listenerRegistered and runs the consent form callback when one is set.
                preferences.edit().putInt("gdpr_status", 1).apply();
                ConsentSettings consentSettings = ConsentSettings.getInstance();
                consentSettings.listenerRegistered = false;
                ConsentDialogClick consentDialogClick = consentSettings.consentForm;
                if (consentDialogClick != null) {
                    consentDialogClick.onClick();
                }
                dialog.dismiss();
                return;
            default:
                Dialog dialog2 = this.dialog;
                dialog2.getClass();
                ButtonComponent.logFilteredEvent("click_sdk_consent_more", null);
                // The options dialog is built from the current dialog's context before that dialog
                // is dismissed.
                new ConsentDialog(dialog2.getContext()).show();
                dialog2.dismiss();
                return;
        }
    }
}
