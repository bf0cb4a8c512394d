/*
 * Toggles whether a password field is masked. If the field is masked and the flags allow it, a
 * click starts a biometric or device-credential prompt, and PromptAuthCallback unmasks the field
 * on success. If authenticated or inProgress is already set, the click unmasks directly. Unmasking
 * sets FLAG_SECURE on the window. Masking again clears both the flag and authenticated, so the
 * next reveal needs a fresh prompt.
 */
package app.biometric;

import androidx.biometric.BiometricPrompt;
import androidx.biometric.BiometricPrompt.PromptInfo;
import androidx.core.content.ContextCompat;

import androidx.fragment.app.FragmentActivity;

import android.content.Context;
import android.text.TextUtils;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;

import java.util.concurrent.Executor;

/** Class that handles the click listener for the eye toggle button. */
public final class PasswordToggleListener implements View.OnClickListener {
    
    public final EditText            passwordField;
    public final BiometricViewModel viewModel;
    public final FragmentActivity         activity;
    public final String              title;
    public final String              subtitle;
    public final String              negativeText;
    
    public PasswordToggleListener(EditText passwordField, BiometricViewModel viewModel, FragmentActivity activity, String title, String subtitle, String negativeText) {
        this.passwordField = passwordField;
        this.viewModel     = viewModel;
        this.activity      = activity;
        this.title         = title;
        this.subtitle      = subtitle;
        this.negativeText  = negativeText;
    }
    
    @Override public final void onClick(View view) {
        // A PasswordTransformationMethod means the field is masked; null or any other method
        // counts as shown and takes the masking branch.
        if (passwordField.getTransformationMethod() instanceof PasswordTransformationMethod) {
            if (!viewModel.authenticated && !viewModel.inProgress) {
                Executor executor = ContextCompat.getMainExecutor(activity);
                Context applicationContext = activity.getApplicationContext();
                String negText = negativeText;
                PromptAuthCallback authCallback = new PromptAuthCallback(viewModel, applicationContext, negText);
                String title = this.title;
                // A null or empty title throws IllegalArgumentException here, before any prompt or
                // builder work is done.
                if (TextUtils.isEmpty(title)) {
                    throw new IllegalArgumentException("Title must be set and non-empty.");
                }
                // 33023 = BIOMETRIC_WEAK (255) | DEVICE_CREDENTIAL (32768)
                // PromptInfo.Builder rejects a combination the API level does not support.
                String subtitle = this.subtitle;
                PromptInfo promptInfo = new PromptInfo.Builder().setTitle(title).setSubtitle(subtitle).setAllowedAuthenticators(33023).build();
                // The prompt (or, with no enrolled biometric, the device credential screen) reports to authCallback.
                new BiometricPrompt(activity, executor, authCallback).authenticate(promptInfo);
            } else {
                // FLAG_SECURE is set before the text is unmasked, so the plain password is
                // excluded from screenshots and non-secure displays.
                activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
                passwordField.setTransformationMethod(null);
            }
        } else {
            // Dropping authenticated here means the next reveal goes through the prompt again.
            viewModel.authenticated = false;
            passwordField.setTransformationMethod(PasswordTransformationMethod.getInstance());
            // With value 0 and mask FLAG_SECURE, setFlags clears only that bit and leaves the
            // window's other flags unchanged.
            activity.getWindow().setFlags(0, WindowManager.LayoutParams.FLAG_SECURE);
        }
    }
}
