package app.biometric;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * The password field's watcher (kind 2 of the left-out app.account.setup.MultiModeTextWatcher): once
 * the user has removed the old text and typed anew, the field holds only what they typed, so the eye
 * icon may show it without asking for the screen lock.
 */
public final class PasswordRetypeWatcher implements TextWatcher {
    public final BiometricViewModel viewModel;

    public PasswordRetypeWatcher(BiometricViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (s != null && before > 0 && (s.length() == 0 || s.length() - count == 0)) {
            viewModel.inProgress = true;
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
