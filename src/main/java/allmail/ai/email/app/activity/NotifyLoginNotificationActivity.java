/*
 * Shows a one-time notification-setup prompt as a dialog-styled activity. It records in the
 * default MMKV store that the prompt has been shown, sizes the window to 90% of the display width
 * pinned to the top, and wires the dialog body and close button to DialogClickListener with codes
 * 0 and 1.
 */
package allmail.ai.email.app.activity;

import app.resid.LayoutIds;
import app.resid.ViewIds;

import base.BaseActivity;

import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.WindowManager;

import ui.DialogClickListener;

import com.tencent.mmkv.MMKV;

public class NotifyLoginNotificationActivity extends BaseActivity {

    public static final int DIALOG_CLICK_BASE = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activity_disposable_set_launcher_notification);
        // The flag is written as soon as the activity is created, before any tap, so it stays set
        // even if the user leaves without choosing.
        MMKV.defaultMMKV().putBoolean("pref_disposable_set_launcher_notification_has_been_shown", true);

        Display display = getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // For example, on a display 1080 pixels wide the window becomes (int)(1080 * 0.9) = 972
        // pixels; the cast truncates any fraction.
        lp.width = (int) (display.getWidth() * 0.9); //设置宽度
        lp.gravity = Gravity.TOP;
        getWindow().setAttributes(lp);
        setFinishOnTouchOutside(false);

        findViewById(ViewIds.dialog_rl).setOnClickListener(new DialogClickListener(this, 0));
        findViewById(ViewIds.close_btn).setOnClickListener(new DialogClickListener(this, 1));
    }
}
