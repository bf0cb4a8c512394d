/*
 * Handles the result of the prompt started by PasswordToggleListener. Errors only produce a toast.
 * Success marks the shared view model authenticated, then uses the activity and layout it holds to
 * secure the window and unmask the field. Both references can be null once
 * LifecycleCleanupObserver has run, hence the checks.
 */
package app.biometric;

import androidx.biometric.BiometricPrompt;

import android.app.Activity;
import android.content.Context;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.material.textfield.TextInputLayout;

/** Class that handles the callbacks for the authentication process. */
public final class PromptAuthCallback extends BiometricPrompt.AuthenticationCallback {
    
    public final Context          context;
    public final String           negativeText;
    public final BiometricViewModel viewModel;
    
    public PromptAuthCallback(BiometricViewModel viewModel, Context context, String negativeText) {
        this.viewModel    = viewModel;
        this.context = context;
        this.negativeText = negativeText;
    }
    
    @Override public final void onAuthenticationError(int errorCode, CharSequence errString) {
        // 11, 12 and 14 are BiometricPrompt's no-biometrics, hardware-not-present and
        // no-device-credential codes. For these the caller's negative text is shown instead of the
        // system message.
        if (errorCode == 12 || errorCode == 14 || errorCode == 11) {
            Toast.makeText(context, negativeText, Toast.LENGTH_SHORT).show();
        } else if (errString.length() > 0) {
            Toast.makeText(context, errString, Toast.LENGTH_SHORT).show();
        }
    }
    
    @Override public final void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult result) {
        // This is set before the view checks, so even when the views are gone the next click
        // unmasks without prompting.
        viewModel.authenticated = true;
        Activity activity = viewModel.activity;
        if (activity != null) {
            activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        }
        TextInputLayout passwordLayout = viewModel.passwordLayout;
        if (passwordLayout != null) {
            TextView editText = passwordLayout.getEditText();
            if (editText != null) {
                editText.setTransformationMethod(null);
            }
        }
    }
}
