/*
 * Checked-change listener whose kind, fixed at construction, decides how the untyped target is
 * cast and what a toggle does. Kinds 0 and 1 update views on two setup activities. Kinds 2, 3 and
 * any higher value mirror a button toggle into a CheckBoxPreference, SwitchPreference or
 * SwitchPreferenceCompat; each asks the preference's change listener first and reverts the button
 * if it refuses.
 */
package app.account.setup;

import app.config.Account2;

import app.config.Identity;

import allmail.ai.email.app.activity.setup.LinkExternalAccountActivity;
import allmail.ai.email.app.activity.setup.ProfileCompletionActivity;

import android.view.View;
import android.widget.CompoundButton;

import androidx.preference.CheckBoxPreference;
import androidx.preference.SwitchPreference;
import androidx.preference.SwitchPreferenceCompat;

public final class PreferenceToggleListener implements CompoundButton.OnCheckedChangeListener {

    public final int kind;

    /**
     * Must be of the class that the kind's branch casts to, or onCheckedChanged throws
     * ClassCastException.
     */
    public final Object target;

    public PreferenceToggleListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch (kind) {
            case 0:
                final LinkExternalAccountActivity activity = (LinkExternalAccountActivity) target;
                // Checking the box disables the path prefix field, and focus leaves it only if the
                // field held focus, moving to the nearest focusable view above; unchecking gives
                // the field focus.
                activity.pathPrefixView.setEnabled(!isChecked);
                if (isChecked && activity.pathPrefixView.hasFocus()) {
                    activity.pathPrefixView.focusSearch(View.FOCUS_UP).requestFocus();
                } else if (!isChecked) {
                    activity.pathPrefixView.requestFocus();
                }
                break;
            case 1:
                final ProfileCompletionActivity activity2 = (ProfileCompletionActivity) target;
                if (isChecked) {
                    activity2.signatureLayout.setVisibility(View.VISIBLE);
                    final Account2 account = activity2.account;
                    final String signature;
                    // Reads the first identity's signature while holding the account's lock;
                    // identities must be non-empty.
                    synchronized (account) {
                        signature = ((Identity) account.identities.get(0)).signature;
                    }
                    activity2.signatureView.setText(signature);
                    final boolean isPrimaryIsSecondaryInsteadOf = activity2.account.isSignatureBeforeQuotedText();
                    activity2.signatureBeforeQuoteButton.setChecked(isPrimaryIsSecondaryInsteadOf);
                    // The two quote-position buttons are set to opposite values, so exactly one of
                    // them is checked.
                    activity2.signatureAfterQuoteButton.setChecked(true ^ isPrimaryIsSecondaryInsteadOf);
                } else {
                    activity2.signatureLayout.setVisibility(View.GONE);
                }
                break;
            case 2:
                final Boolean value = isChecked;
                final CheckBoxPreference checkBoxPreference = (CheckBoxPreference) target;
                // callChangeListener lets the preference's listener veto the change; on a veto the
                // button is flipped back to its previous state and the preference stays unchanged.
                if (checkBoxPreference.callChangeListener(value)) {
                    checkBoxPreference.setChecked(isChecked);
                } else {
                    buttonView.setChecked(isChecked == true ? false : true);
                }
                break;
            case 3:
                final Boolean value2 = isChecked;
                final SwitchPreference switchPreference = (SwitchPreference) target;
                if (switchPreference.callChangeListener(value2)) {
                    switchPreference.setChecked(isChecked);
                } else {
                    buttonView.setChecked(isChecked == true ? false : true);
                }
                break;
            // Any kind above 3 treats the target as a SwitchPreferenceCompat.
            default:
                final Boolean value3 = isChecked;
                final SwitchPreferenceCompat switchPreferenceCompat = (SwitchPreferenceCompat) target;
                if (switchPreferenceCompat.callChangeListener(value3)) {
                    switchPreferenceCompat.setChecked(isChecked);
                } else {
                    buttonView.setChecked(isChecked == true ? false : true);
                }
                break;
        }
    }
}
