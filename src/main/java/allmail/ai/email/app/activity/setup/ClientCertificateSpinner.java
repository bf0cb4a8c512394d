package allmail.ai.email.app.activity.setup;

import android.app.Activity;
import android.security.KeyChain;
import android.widget.TextView;

import app.resid.StringResourceIds;

/**
 * The server screens' client certificate field (for the auth type EXTERNAL): it shows the chosen
 * key alias, and a click opens the system's key chooser (KeyChain).
 */
public final class ClientCertificateSpinner {
    public final Activity activity;
    public final TextView view;
    private String alias;

    public ClientCertificateSpinner(Activity activity, TextView view) {
        this.activity = activity;
        this.view = view;
        view.setOnClickListener(v -> chooseCertificate());
        // Starts with no alias, which shows the empty label.
        setAlias(null);
    }

    public String getAlias() {
        return alias;
    }

    public void setAlias(String alias) {
        this.alias = alias;
        view.setText(alias == null ? activity.getString(StringResourceIds.client_certificate_spinner_empty) : alias);
        // Only a chosen alias clears a shown error; going back to null leaves it.
        if (alias != null) {
            view.setError(null);
        }
    }

    /** Opens the system's chooser of the keys the device holds; the chosen alias is shown. */
    public void chooseCertificate() {
        // KeyChain answers off the UI thread, so the view is updated on it.
        KeyChain.choosePrivateKeyAlias(activity, chosen -> activity.runOnUiThread(() -> {
            setAlias(chosen);
            if (activity instanceof ServerSettingsScreen) {
                ((ServerSettingsScreen) activity).validate();
            } else if (activity instanceof AccountInformationActivity) {
                ((AccountInformationActivity) activity).updateViews(true);
            }
        }), null, null, null, -1, alias);
    }

    /** Marks the field: the auth type needs a certificate and none is chosen. */
    public void showAliasError() {
        view.setError(activity.getString(StringResourceIds.client_certificate_spinner_empty));
    }
}
