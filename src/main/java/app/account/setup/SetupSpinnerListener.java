/*
 * Reacts to spinner selections on the connect-account screen, with mode choosing the branch. Mode
 * 0 compares the chosen position with selectedPosition, and any other mode compares it with
 * savedPosition, the position of the preset spinner. Each branch does nothing when the positions
 * match, and otherwise refreshes fields and preview and revalidates the form. Mode 0 can also move
 * the preset spinner itself. onNothingSelected does nothing.
 */
package app.account.setup;

import allmail.ai.email.app.activity.setup.ConnectExternalAccountActivity;

import android.view.View;
import android.widget.AdapterView;

/**
 * Select listener.
 */
public final class SetupSpinnerListener implements AdapterView.OnItemSelectedListener {
    public final ConnectExternalAccountActivity activity;
    public final int mode;

    public SetupSpinnerListener(ConnectExternalAccountActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        switch (this.mode) {
            case 0:
                ConnectExternalAccountActivity selectionActivity = this.activity;
                if (selectionActivity.selectedPosition != position) {
                    selectionActivity.clearErrors();
                    selectionActivity.refreshPreview();
                    int protocolType = this.activity.getProtocolType();
                    // The flag ends true only when the auth type is 3 and the SSL box is
                    // unchecked. If the protocol type is also 1, the preset is forced to the
                    // position that findPosition(1) returns.
                    boolean authIsThreeWithoutSsl = true;
                    boolean protocolIsOne = 1 == protocolType;
                    if (3 != this.activity.getAuthType()) {
                        authIsThreeWithoutSsl = false;
                    }
                    if (this.activity.sslCheckBox.isChecked()) {
                        authIsThreeWithoutSsl = false;
                    }
                    if (protocolIsOne && authIsThreeWithoutSsl) {
                        // Switch the preset without triggering this listener again.
                        AdapterView.OnItemSelectedListener onItemSelectedListener = this.activity.spinner.getOnItemSelectedListener();
                        ConnectExternalAccountActivity spinnerActivity = this.activity;
                        spinnerActivity.spinner.setOnItemSelectedListener(null);
                        // Updating savedPosition together with the selection means the preset
                        // branch treats this position as already applied.
                        spinnerActivity.savedPosition = spinnerActivity.presets.findPosition(1);
                        spinnerActivity.spinner.setSelection(spinnerActivity.savedPosition, false);
                        spinnerActivity.spinner.setOnItemSelectedListener(onItemSelectedListener);
                        this.activity.updateFields();
                    }
                    this.activity.validate();
                    return;
                }
                return;
            default:
                ConnectExternalAccountActivity presetActivity = this.activity;
                if (presetActivity.savedPosition != position) {
                    presetActivity.updateFields();
                    presetActivity.refreshPreview();
                    presetActivity.validate();
                    // With auth type 3 and no alias set, the alias error is shown instead of
                    // moving focus.
                    if (3 == this.activity.getAuthType() && this.activity.aliasField.getAlias() == null) {
                        this.activity.aliasField.showAliasError();
                        return;
                    } else {
                        this.activity.focusView.requestFocus();
                        return;
                    }
                }
                return;
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
        switch (this.mode) {
            case 1:
            default:
        }
    }

    private void onNoSelection(AdapterView<?> adapterView) {
    }

    private void onNoPresetSelection(AdapterView<?> adapterView) {
    }
}
