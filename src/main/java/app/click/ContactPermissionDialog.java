package app.click;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import analytics.Analytics;
import app.resid.StringResourceIds;

/** Explains why the login screen wants the contacts permission; Allow runs onAllow. */
public final class ContactPermissionDialog extends DialogFragment {
    public Runnable onAllow;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(requireContext())
                .setTitle(StringResourceIds.contact_grant_title)
                .setMessage(StringResourceIds.contact_grant_content)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    Analytics.logEvent(null, "contact_guide_allow");
                    if (onAllow != null) {
                        onAllow.run();
                    }
                })
                .setNegativeButton(android.R.string.cancel, (dialog, which) -> Analytics.logEvent(null, "contact_guide_deny"))
                .create();
    }
}
