package app.click;

import android.app.Dialog;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import analytics.Analytics;
import app.resid.StringResourceIds;

/**
 * Explains why the login screen wants the contacts permission; Allow runs onAllow. Its views are
 * plain platform widgets made in code.
 */
public final class ContactPermissionDialog extends DialogFragment {
    /**
     * Set by the caller before showing; null makes Allow only close the dialog. A plain field, so
     * it is null again after recreation.
     */
    public Runnable onAllow;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(requireContext());
        LinearLayout content = new LinearLayout(requireContext());
        content.setOrientation(LinearLayout.VERTICAL);
        // 20dp converted to pixels, so the padding looks the same at any screen density.
        int pad = util.UiUtils.dpToPx(20.0f);
        content.setPadding(pad, pad, pad, pad);
        TextView title = new TextView(requireContext());
        title.setText(StringResourceIds.contact_grant_title);
        TextView message = new TextView(requireContext());
        message.setText(StringResourceIds.contact_grant_content);
        Button allow = new Button(requireContext());
        allow.setText(android.R.string.ok);
        // Allow logs, dismisses, then runs onAllow only if one is set.
        allow.setOnClickListener(v -> {
            Analytics.logEvent(null, "contact_guide_allow");
            dismiss();
            if (onAllow != null) {
                onAllow.run();
            }
        });
        Button deny = new Button(requireContext());
        deny.setText(android.R.string.cancel);
        // Deny only logs and closes; onAllow is never run from here.
        deny.setOnClickListener(v -> {
            Analytics.logEvent(null, "contact_guide_deny");
            dismiss();
        });
        content.addView(title);
        content.addView(message);
        content.addView(allow);
        content.addView(deny);
        dialog.setContentView(content);
        return dialog;
    }
}
