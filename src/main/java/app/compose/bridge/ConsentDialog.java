/*
 * Shows the consent options dialog in mode 0, or acts as a plain dialog held by another object in
 * mode 1. In mode 0 the constructor fills the checkbox from stored preferences and wires the back
 * and save buttons. It also turns the privacy policy phrase in the note into a link when a policy
 * URL is configured, and lists the demand links. saveConsentChoice logs a GDPR value and stores it
 * in the shared preferences.
 */
package app.compose.bridge;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import app.account.setup.AuthTypeSpinnerAdapter;
import app.click.ActionClickListener;
import app.listener.ClickListener;
import app.util4.ButtonComponent;

import app.datepicker.ColorResources;
import app.resid.ViewIds;
import app.resid.LayoutIds;
import app.resources.ids.ColorPickerArrayResIds;
import app.resid.StringResourceIds;
import res.Styles;
import config.ConsentConfig;

public final class ConsentDialog extends Dialog {
    public final Object host;
    public final int mode;

    public ConsentDialog(Context context) {
        super(context, Styles.MyDialogStyle);
        this.mode = 0;
        // Feature 1 is Window.FEATURE_NO_TITLE, and requestWindowFeature must come before
        // setContentView.
        requestWindowFeature(1);
        setContentView(LayoutIds.oxsdk_consent_fragment);
        setCanceledOnTouchOutside(false);
        // With both cancel options off, outside touches and the back key leave the dialog open.
        setCancelable(false);
        int consentStatus = CommonPrefs.preferences.getInt("pref_custom_consent_string", 1);
        // The box is checked for stored values 1 or -1 and for a missing key, which defaults to 1;
        // any other value, such as 0, leaves it unchecked.
        boolean checked = consentStatus == 1 || consentStatus == -1;
        CheckBox checkBox = (CheckBox) findViewById(ViewIds.oxsdk_consent_cb);
        this.host = checkBox;
        checkBox.setChecked(checked);
        TextView textView = (TextView) findViewById(ViewIds.oxsdk_consent_note);
        String string = context.getString(StringResourceIds.oxsdk_consent_consent_note);
        String policyUrl = ConsentConfig.privacyPolicyUrl;
        SpannableString spannableString;
        // Without a policy URL, the note is shown as plain text.
        if (TextUtils.isEmpty(policyUrl)) {
            spannableString = new SpannableString(string);
        } else {
            spannableString = new SpannableString(string);
            String string2 = context.getString(StringResourceIds.oxsdk_consent_consent_policy);
            int indexOf = string.indexOf(string2);
            int length = string2.length() + indexOf;
            // The spans are added only when the policy phrase occurs in the note. Flag 33 is
            // Spanned.SPAN_EXCLUSIVE_EXCLUSIVE.
            if (indexOf != -1) {
                spannableString.setSpan(new UnderlineSpan(), indexOf, length, 33);
                spannableString.setSpan(new RetrofitUtilsKt(policyUrl, context), indexOf, length, 33);
                spannableString.setSpan(new ForegroundColorSpan(context.getResources().getColor(ColorResources.oxsdk_consent_link_color)), indexOf, length, 33);
            }
        }
        textView.setText(spannableString);
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        ListView listView = (ListView) findViewById(ViewIds.oxsdk_consent_demand_links);
        AuthTypeSpinnerAdapter authTypeSpinnerAdapter = new AuthTypeSpinnerAdapter(context, LayoutIds.oxsdk_consent_links_item, context.getResources().getStringArray(ColorPickerArrayResIds.oxsdk_consent_demand_links), 3);
        listView.setAdapter(authTypeSpinnerAdapter);
        ButtonComponent.logFilteredEvent("show_sdk_consent_option", null);
        listView.setOnItemClickListener(new LambdaSlot(authTypeSpinnerAdapter, context));
        findViewById(ViewIds.oxsdk_consent_back).setOnClickListener(new ClickListener(4, this, context));
        findViewById(ViewIds.oxsdk_consent_save).setOnClickListener(new ActionClickListener(this, 11));
    }

    /**
     * Mode 1 skips all of the consent layout setup and only keeps the owner for onBackPressed.
     */
    public ConsentDialog(Object owner, FragmentActivity activity, int themeResId) {
        super(activity, themeResId);
        this.mode = 1;
        this.host = owner;
    }

    public static void saveConsentChoice(int value) {
        // Only the value 1 logs a yes event; every other value, including -1, logs a no.
        ButtonComponent.logFilteredEvent(value == 1 ? "consent_gdpr_yes" : "consent_gdpr_no", null);
        SharedPreferences sharedPreferences = CommonPrefs.preferences;
        if (sharedPreferences.getInt("gdpr_status", -1) == -1 && value == -1) {
            sharedPreferences.edit().remove("gdpr_status").apply();
        }
        // The value is written whatever it is, so saveConsentChoice(0) stores 0 under gdpr_status.
        sharedPreferences.edit().putInt("gdpr_status", value).apply();
    }

    @Override // android.app.Dialog
    public void onBackPressed() {
        switch (this.mode) {
            case 1:
                // In mode 1, a null host throws NullPointerException here before the back press is
                // handled.
                this.host.getClass();
                super.onBackPressed();
                return;
            default:
                super.onBackPressed();
                return;
        }
    }
}
