/*
 * Spinner item that wraps an authentication type code; its toString supplies the label the adapter
 * displays, looked up from Android string resources.
 */
package app.account.setup;

import app.config.StringHelpers;

import android.content.res.Resources;

import app.dialog.ParcelUtils;

import app.resid.StringResourceIds;

public final class AuthTypeItem {

    public final int authType;

    public final Resources resources;

    /**
     * When set, ordinal 0 shows the insecure-password label instead of the normal one; the
     * constructor leaves it false.
     */
    public boolean insecureAuth;

    public AuthTypeItem(int authType, Resources resources) {
        this.authType = authType;
        this.resources = resources;
    }

    @Override
    public String toString() {
        int authType = this.authType;
        final int resId;
        // The switch works on ParcelUtils.ordinal of the type rather than the raw code, and any
        // ordinal outside 0 to 3 leaves resId at 0.
        switch (ParcelUtils.ordinal(authType)) {
            case 0:
                resId = insecureAuth ? StringResourceIds.account_setup_auth_type_insecure_password : StringResourceIds.account_setup_auth_type_normal_password;
                break;
            case 1:
                resId = StringResourceIds.account_setup_auth_type_encrypted_password;
                break;
            case 2:
                resId = StringResourceIds.account_setup_auth_type_tls_client_certificate;
                break;
            case 3:
                resId = StringResourceIds.account_setup_auth_type_oauth2;
                break;
            default:
                resId = 0;
                break;
        }

        // Fall back to the auth type's own name if there is no localized string for it
        if (resId == 0) {
            return StringHelpers.authTypeName(authType);
        }

        return resources.getString(resId);
    }

}
