package settingsactions;

import allmail.ai.email.app.ui.settings.OthersActivity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

/**
 * The hidden action behind a long hold on the version label: kind 0 copies the app's package
 * name and version to the clipboard (for support requests) and says so in a toast.
 */
public final class LongPressAction implements View.OnLongClickListener {
    public final OthersActivity activity;
    public final int kind;

    public LongPressAction(OthersActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public boolean onLongClick(View view) {
        // The view must be a TextView; its shown text follows the package name after one space.
        String info = activity.getPackageName() + " " + ((android.widget.TextView) view).getText();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // getSystemService may return null; the toast still shows.
        if (clipboard != null) {
            clipboard.setPrimaryClip(ClipData.newPlainText("version", info));
        }
        Toast.makeText(activity, info, Toast.LENGTH_SHORT).show();
        // Returning true consumes the hold, so no click follows it.
        return true;
    }
}
