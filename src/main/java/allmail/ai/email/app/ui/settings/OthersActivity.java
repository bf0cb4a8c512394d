/*
 * Builds the "others" settings screen: app name, version label, user agreement and privacy links,
 * and a GDPR consent entry. The version label shows "V" plus the package's versionName, and
 * holding it down starts a hidden action. Both legal texts are underlined to look like links and
 * open through LegalLinkClickListener with different indexes. The options menu adds a share item
 * that sends a plain-text invite through logAndStartActivity; the up button acts like back.
 */
package allmail.ai.email.app.ui.settings;

import consent.ConsentManager;

import app.resid.DrawableIds;
import app.resid.LayoutIds;
import app.resid.MenuIds;
import app.resid.StringResourceIds;
import app.resid.ViewIds;

import androidx.appcompat.app.ActionBar;

import app.messaging.LongPressTouchListener;

import kotlin.text.StringsKt;

import base.BaseActivity;

import settingsactions.AppNameClickListener;
import settingsactions.LegalLinkClickListener;
import settingsactions.LongPressAction;

import app.listener.ClickListener;

import consent.ConsentStatus;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import kotlin.ResultKt;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import config.ConsentConfig;

import com.safedk.android.utils.Logger;

public final class OthersActivity extends BaseActivity {
    public static final int defaultValue = 0;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setLayout(LayoutIds.activity_others);
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
            supportActionBar.setHomeAsUpIndicator(DrawableIds.ic_arrow_back);
        }
        ((TextView) findViewById(ViewIds.tv_app_name)).setOnClickListener(new AppNameClickListener());
        // Created in onCreate on the main thread, so the long-press timer posts its callbacks
        // there.
        Handler handler = new Handler();
        TextView textView = (TextView) findViewById(ViewIds.tv_version);
        String packageName = getPackageName();
        // Starts empty so a failed or null lookup still leaves the label as "V".
        String versionName = "";
        try {
            String name = getPackageManager().getPackageInfo(packageName, 0).versionName;
            if (name != null) {
                versionName = name;
            }
        } catch (Throwable th) {
            // The failure is wrapped and discarded; the label then reads just "V".
            ResultKt.createFailure(th);
        }
        textView.setText("V".concat(versionName));
        // Holding the version label for 15 seconds triggers the action
        textView.setOnTouchListener(new LongPressTouchListener(handler, new boolean[]{false}, null, 15000L, new LongPressAction(this, 0), textView));
        TextView textView2 = (TextView) findViewById(ViewIds.user_agreement);
        CharSequence text = textView2.getText();
        SpannableString spannableString = new SpannableString(text);
        String charSequence = text.toString();
        String charSequence2 = text.toString();
        // Searching the text for itself always yields 0, so the span covers the whole text. For
        // example, "User Agreement" is underlined from 0 to 14.
        int start = StringsKt.indexOf(charSequence, charSequence2, 0, false);
        // 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either edge is not
        // underlined.
        spannableString.setSpan(new UnderlineSpan(), start, charSequence2.length() + start, 33);
        textView2.setText(spannableString);
        // Index 0 selects the user agreement; the privacy view below uses 1 with the same listener
        // class.
        textView2.setOnClickListener(new LegalLinkClickListener(this, 0));
        TextView textView3 = (TextView) findViewById(ViewIds.about_privacy);
        CharSequence text2 = textView3.getText();
        SpannableString spannableString2 = new SpannableString(text2);
        String charSequence3 = text2.toString();
        String charSequence4 = text2.toString();
        // Same whole-text underline as above, applied to the privacy label.
        int start2 = StringsKt.indexOf(charSequence3, charSequence4, 0, false);
        spannableString2.setSpan(new UnderlineSpan(), start2, charSequence4.length() + start2, 33);
        textView3.setText(spannableString2);
        textView3.setOnClickListener(new LegalLinkClickListener(this, 1));
        ConsentManager textCodec = ConsentManager.getInstance();
        View findViewById = (TextView) findViewById(ViewIds.tv_gdpr);
        // The GDPR entry is shown only when the consent state asks for it
        ConsentStatus consentStatus = ConsentConfig.consentStatus;
        // A null status, meaning consent state is not yet known, hides the entry.
        boolean required = consentStatus != null && consentStatus.isPrivacyOptionsRequired();
        findViewById.setVisibility(required ? View.VISIBLE : View.GONE);
        // The listener is attached even when the entry is hidden; it only fires once the entry
        // becomes visible.
        findViewById.setOnClickListener(new ClickListener(1, textCodec, this));
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(MenuIds.about, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        if (menuItem.getItemId() == ViewIds.action_share) {
            try {
                Intent intent = new Intent("android.intent.action.SEND");
                intent.setType("text/plain");
                // The package name is passed as the format argument of the share text.
                intent.putExtra("android.intent.extra.TEXT", getResources().getString(StringResourceIds.action_share_text, new Object[]{"allmail.ai.email.app"}));
                logAndStartActivity(this, intent);
            } catch (Throwable th) {
                ResultKt.createFailure(th);
            }
            return true;
        } else if (menuItem.getItemId() != 16908332) {
            // 16908332 is android.R.id.home
            return super.onOptionsItemSelected(menuItem);
        } else {
            onBackPressed();
            return true;
        }
    }

    /**
     * Logs the call, then starts the activity; a null intent is logged but then ignored.
     */
    public static void logAndStartActivity(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }
}
