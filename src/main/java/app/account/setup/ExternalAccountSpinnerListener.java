/*
 * Item-selection listener for two spinners on the external-account link screen, chosen by kind: 0
 * handles the security-type spinner and any other value handles the auth-type spinner. Each branch
 * acts only when the selected position differs from the position the activity has stored. It then
 * refreshes the dependent views and revalidates the form.
 */
package app.account.setup;

import allmail.ai.email.app.activity.setup.LinkExternalAccountActivity;

import android.view.View;
import android.widget.AdapterView;

public final class ExternalAccountSpinnerListener implements AdapterView.OnItemSelectedListener {

    public final int kind;

    public final LinkExternalAccountActivity activity;

    public ExternalAccountSpinnerListener(LinkExternalAccountActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView ignored, View ignorred, int position, long noSeq) {
        LinkExternalAccountActivity activity = this.activity;
        switch (kind) {
            case 0:
                final LinkExternalAccountActivity activity8 = activity;
                // An unchanged position skips the port update and the validation.
                if (activity8.securityTypePosition != position) {
                    activity8.updatePortFromSecurityType();
                    activity8.validateFields();
                }
                break;
            default:
                final LinkExternalAccountActivity activity4 = activity;
                if (activity4.authTypePosition != position) {
                    activity4.updateViewFromAuthType();
                    activity4.updateViewFromSecurity();
                    activity4.validateFields();
                    // Auth type 3 needs a client certificate
                    if (3 == activity4.getSelectedAuthType() && activity4.clientCertificateSpinner.getAlias() == null) {
                        activity4.clientCertificateSpinner.chooseCertificate();
                    } else {
                        // Otherwise focus moves to the password field, which includes type 3 when
                        // a certificate alias is already chosen.
                        activity4.passwordView.requestFocus();
                    }
                }
                break;
        }
    }

    @Override
    public void onNothingSelected(AdapterView ignored) {
        int current = kind;
    }
}
