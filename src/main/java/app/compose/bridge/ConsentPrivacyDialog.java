/*
 * Shows a modal consent-and-privacy dialog whose text names the host app. Everything happens in
 * the constructor: it logs a show event, inflates the layout and blocks cancelling. It then reads
 * the app's label from the package manager, falling back to a default string, and formats that
 * name into the content text. Last, it wires the accept and "more" buttons to ConsentClickListener
 * instances that share this dialog and differ only by index.
 */
package app.compose.bridge;

import app.resid.ViewIds;
import app.resid.LayoutIds;
import app.resid.StringResourceIds;
import res.Styles;

import android.app.Dialog;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import androidx.appcompat.widget.AppCompatTextView;

import app.util4.ButtonComponent;

public final class ConsentPrivacyDialog extends Dialog {
    public ConsentPrivacyDialog(Context context) {
        super(context, Styles.MyDialogStyle);
        String string;
        // Feature 1 is Window.FEATURE_NO_TITLE, and it must be requested before setContentView or
        // the window throws.
        requestWindowFeature(1);
        ButtonComponent.logFilteredEvent("show_sdk_consent_privacy", null);
        setContentView(LayoutIds.oxsdk_consent_privacy_fragment);
        // Neither touches outside the dialog nor the back key dismiss it, so only the button
        // listeners can act on it.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        final String string2 = context.getString(StringResourceIds.oxsdk_consent_privacy_app_name_default);
        String appName = "";
        try {
            PackageManager packageManager = context.getPackageManager();
            ApplicationInfo applicationInfo = packageManager.getApplicationInfo(context.getApplicationInfo().packageName, 0);
            string = (String) packageManager.getApplicationLabel(applicationInfo);
        } catch (PackageManager.NameNotFoundException e2) {
            e2.printStackTrace();
            string = "";
        }
        // A failed lookup or a blank label leaves appName empty, and then the default name string
        // is used instead.
        if (!TextUtils.isEmpty(string)) {
            appName = string;
        }
        if (TextUtils.isEmpty(appName)) {
            appName = string2;
        }
        ((AppCompatTextView) findViewById(ViewIds.oxsdk_consent_privacy_content)).setText(String.format(context.getString(StringResourceIds.oxsdk_consent_privacy_content), appName));
        // Index 0 marks the accept button and index 1 the "more" button in the shared listener
        // class.
        findViewById(ViewIds.oxsdk_consent_privacy_accept).setOnClickListener(new ConsentClickListener(this, 0));
        findViewById(ViewIds.oxsdk_consent_privacy_more).setOnClickListener(new ConsentClickListener(this, 1));
    }
}
