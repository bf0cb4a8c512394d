package consentui;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;

import app.compose.bridge.ConsentDialog;
import app.compose.bridge.ConsentDialogClick;
import app.compose.bridge.ConsentPrivacyDialog;
import app.compose.bridge.ConsentSettings;
import app.util4.ButtonComponent;

/**
 * The consent dialog's back button (kind 4 of app.listener.ClickListener, a merged class that is
 * left out): keeps the checkbox's choice; a forced dialog then reports it, otherwise the short
 * privacy dialog opens again.
 */
public final class ClickListener implements View.OnClickListener {
    public final int type;
    public final Object first;
    public final Object second;

    public ClickListener(int type, Object first, Object second) {
        this.type = type;
        this.first = first;
        this.second = second;
    }

    @Override
    public void onClick(View view) {
        ConsentDialog dialog = (ConsentDialog) first;
        ButtonComponent.logFilteredEvent("click_sdk_consent_back_key", null);
        ConsentDialog.saveConsentChoice(((CheckBox) dialog.host).isChecked() ? 1 : 0);
        if (ConsentSettings.getInstance().consentPending) {
            ConsentSettings settings = ConsentSettings.getInstance();
            settings.listenerRegistered = false;
            ConsentDialogClick form = settings.consentForm;
            if (form != null) {
                form.onClick();
            }
        } else {
            new ConsentPrivacyDialog((Context) second).show();
        }
        dialog.dismiss();
    }
}
