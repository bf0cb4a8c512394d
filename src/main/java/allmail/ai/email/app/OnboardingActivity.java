/*
 * Shows the first-run start screen. It logs a show event, sets up touch handling on the start
 * button, and turns the disclosure text into a string whose three configured phrases are clickable
 * links, each running a different OnboardingAction. On API 23 and later, unless the MMKV flag
 * "first_request_contacts" is already true, it asks at once for contacts permission and, on API 33
 * and later, notification permission if either is missing. onRequestPermissionsResult then
 * re-checks both states for request code 100, logs the outcome and, when notifications are
 * enabled, shows a notification.
 */
package allmail.ai.email.app;

import app.util3.SystemServiceCompat;

import kotlin.jvm.internal.Intrinsics;

import app.config.StringIds;
import app.config.layout;
import app.config.OnboardingAction;
import app.config.id;
import app.config.ActionClickableSpan;
import app.config.OnboardingLongClickListener;

import ui.submodule.SubModuleHelper;

import app.messaging.LongPressTouchListener;

import kotlin.text.StringsKt;

import app.datepicker.ColorResources;
import base.BaseActivity;

import app.click.ActionClickListener;
import compat.ActionHandler;

import androidx.core.content.ContextCompat;

import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import util.Sync;

import analytics.Analytics;

import kotlin.jvm.functions.Function0;

import notify.LogStore;

import com.tencent.mmkv.MMKV;

import java.util.ArrayList;

public final class OnboardingActivity extends BaseActivity {
    public static final int DEFAULT_FLAGS = 0;
    /**
     * Spans only the first case-sensitive occurrence of key, from its start index to start plus
     * key length; for example key "Terms" in "Read Terms" gives the span 5..10. The key must occur
     * in input, because a start of -1 makes setSpan throw. The flag 33 is
     * Spanned.SPAN_EXCLUSIVE_EXCLUSIVE.
     */
    public static void setClickableSpan(
            SpannableString input, String key, int color, Function0 callback) {
        input.setSpan(
                new ActionClickableSpan(callback, color),
                StringsKt.indexOf(input, key, 0, false),
                key.length() + StringsKt.indexOf(input, key, 0, false),
                33);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);


        setContentView(layout.activity_start);
        Analytics.logEventWithApplication(null, "startpage_show");
        final Handler handler = new Handler(Looper.getMainLooper());
        final boolean[] flag = new boolean[1];
        View start = findViewById(id.tv_start);
        // The one-element array acts as a mutable boolean shared with the listener. The listener
        // also gets the main-thread handler, the normal click action, a long-press listener and
        // the value 10000 ms.
        start.setOnTouchListener(
                new LongPressTouchListener(
                        handler,
                        flag,
                        new ActionClickListener(this, 7),
                        10000L,
                        new OnboardingLongClickListener(),
                        start));
        final TextView textView = (TextView) findViewById(id.tv_disclosure);
        String str = textView.getResources().getString(StringIds.guide_disclosure_total);
        SpannableString str2 = SpannableString.valueOf(str);
        String v1 = textView.getResources().getString(StringIds.guide_disclosure_value1);

        String v2 = textView.getResources().getString(StringIds.guide_disclosure_value2);

        String v3 = textView.getResources().getString(StringIds.guide_disclosure_value3);

        // Each phrase gets its own OnboardingAction index (0, 1 or 2) and the tertiary text color.
        // All three phrases must appear in the total string.
        setClickableSpan(str2, v1, ContextCompat.getColor(this, ColorResources.colorTextTertiary), new OnboardingAction(this,0));


        setClickableSpan(str2, v2, ContextCompat.getColor(this, ColorResources.colorTextTertiary), new OnboardingAction(this,1));

        setClickableSpan(str2, v3, ContextCompat.getColor(this, ColorResources.colorTextTertiary), new OnboardingAction(this,2));

        // Colors everything from the first phrase's start to the end of the text, so non-link text
        // after the first link also turns tertiary. indexOf runs on str, which holds the same
        // characters as str2.
        str2.setSpan(
                new ForegroundColorSpan(
                        ContextCompat.getColor(this, ColorResources.colorTextTertiary)),
                StringsKt.indexOf(str, v1, 0, false),
                str.length(),
                33);

        // A transparent highlight hides the tap flash on links, and LinkMovementMethod is what
        // lets the ClickableSpans receive clicks.
        textView.setHighlightColor(0);
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        textView.setText(str2);
        if (Build.VERSION.SDK_INT >= 23
                && !MMKV.defaultMMKV().getBoolean("first_request_contacts", false)) {
            ArrayList<String> arrayList = new ArrayList<>();
            // Any result other than 0 (PERMISSION_GRANTED) means contacts access is still missing.
            if (ContextCompat.checkSelfPermission(this, "android.permission.READ_CONTACTS")
                    != 0) {
                arrayList.add("android.permission.READ_CONTACTS");
                Analytics.logEventWithApplication(null, "contact_per_show");
            }
            // POST_NOTIFICATIONS is a runtime permission only from API 33.
            if (Build.VERSION.SDK_INT >= 33
                    && !new LogStore(this).areNotificationsEnabled()) {
                arrayList.add("android.permission.POST_NOTIFICATIONS");
            }
            // Requests permissions and marks the key only when something is missing. Both
            // notification events are logged even if only contacts was requested.
            if (!arrayList.isEmpty()) {
                Sync.markShown("first_request_contacts");
                SystemServiceCompat.requestPermissionsCompat(
                        this, (String[]) arrayList.toArray(new String[0]));
                Analytics.logEventWithApplication(null, "firstopen_notiper_sys_show");
                Analytics.logEventWithApplication(null, "all_noti_per_sys_show");
            }
        }
        // Runs on every create, whether or not permissions were asked.
        Sync.markShown("pref_splash_has_been_shown");
    }

    @Override
    public final void onRequestPermissionsResult(
            int requestCode, String[] permissions, int[] grantResults) {
        Intrinsics.checkNotNullParameter(permissions, "permissions");
        Intrinsics.checkNotNullParameter(grantResults, "grantResults");
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Ignores grantResults and re-reads the current contacts permission, so the logged outcome
        // reflects the state at callback time.
        if (requestCode == 100) {
            boolean granted =
                    ContextCompat.checkSelfPermission(this, "android.permission.READ_CONTACTS")
                            == 0;
            if (granted) {
                Analytics.logEventWithApplication(null, "contact_per_success");
                Analytics.logEventWithApplication(null, "contact_per_all");
            } else {
                Analytics.logEventWithApplication(null, "contact_pro_refuse");
            }
            // Notification state comes from LogStore, not from the permission result array.
            if (!new LogStore(this).areNotificationsEnabled()) {

                SubModuleHelper.DEFAULT.onStart();
                Analytics.logEventWithApplication(null, "firstopen_notiper_sys_refuse");
            } else {
                ActionHandler.getInstance().showNotification(getApplicationContext());
                Analytics.logEventWithApplication(null, "firstopen_notiper_sys_allow");
                Analytics.logEventWithApplication(null, "all_noti_per_get");
            }
        }
    }
}
