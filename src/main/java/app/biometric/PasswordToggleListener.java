package app.biometric;

import host.SyncHost;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import executor.ExecutorProvider;

import prompt.ContextHolder;
import prompt.DelayedStart;
import prompt.ItemHolder;
import prompt.ItemOwner;
import prompt.Lazy;
import prompt.Preferences;
import app.resid.StringResourceIds;
import prompt.Sync;

import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import provider.AccountInfo;

import compat.BiometricManagerWrapper;

import extras.ColorPalette;

import scope.ScopeLists;

import android.app.KeyguardManager;
import android.content.Context;
import android.hardware.biometrics.BiometricManager;
import android.os.Build;
import android.text.TextUtils;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;

import com.bumptech.glide.KeyguardUtils;

import java.util.concurrent.Executor;

import app.config.StringHelpers;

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
    
    /**
     * Three paths: a hidden field with no authentication starts the prompt; a hidden field that is
     * already authenticated or marked in progress is revealed directly; a visible field is hidden
     * again.
     */
    @Override public final void onClick(View view) {
        if (passwordField.getTransformationMethod() instanceof PasswordTransformationMethod) {
            if (!viewModel.authenticated && !viewModel.inProgress) {
                // Authentication callbacks are delivered through this executor.
                Executor executor = ExecutorProvider.getMainExecutor(activity);
                Context applicationContext = activity.getApplicationContext();
                String negText = negativeText;
                // Application context lets the callback show toasts without holding this activity.
                PromptAuthCallback authCallback = new PromptAuthCallback(viewModel, applicationContext, negText);
                FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
                ViewModelStore viewModelStore = activity.getViewModelStore();
                ViewModelProvider.Factory defaultViewModelProviderFactory = activity.getDefaultViewModelProviderFactory();
                ColorPalette defaultViewModelCreationExtras = activity.getDefaultViewModelCreationExtras();
                AccountInfo providerExt = new AccountInfo(viewModelStore, defaultViewModelProviderFactory, defaultViewModelCreationExtras);
                // The key matches ViewModelProvider's default key, so this returns the same
                // instance the biometric fragment reads. Classes without a qualified name are
                // rejected below.
                KClass orCreateKotlinClass = Reflection.getOrCreateKotlinClass(ItemHolder.class);
                String qualifiedName = orCreateKotlinClass.getQualifiedName();
                if (qualifiedName == null) {
                    String message = "Local and anonymous classes can not be ViewModels".toString();
                    throw new IllegalArgumentException(message);
                }
                ItemHolder biometricViewModel = (ItemHolder) providerExt.getViewModel(orCreateKotlinClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName));
                // Executor and callback must be set before the prompt is shown, or results have
                // nowhere to go.
                biometricViewModel.executor = executor;
                biometricViewModel.callback = authCallback;
                String title = this.title;
                // Title is required; null or empty throws before any UI work.
                if (TextUtils.isEmpty(title)) {
                    throw new IllegalArgumentException("Title must be set and non-empty.");
                }
                // 33023 = BIOMETRIC_WEAK (255) | DEVICE_CREDENTIAL (32768)
                if (!ScopeLists.isSupportedCombination(33023)) {
                    String errorMessage = StringHelpers.appendInt(new StringBuilder("Authenticator combination is unsupported on API "), Build.VERSION.SDK_INT, ": BIOMETRIC_WEAK | DEVICE_CREDENTIAL");
                    throw new IllegalArgumentException(errorMessage);
                }
                if (ScopeLists.isDeviceCredentialAllowed(33023)) {
                    if (!TextUtils.isEmpty(null)) {
                        throw new IllegalArgumentException("Negative text must not be set if device credential authentication is allowed.");
                    }
                } else if (TextUtils.isEmpty(null)) {
                    throw new IllegalArgumentException("Negative text must be set and non-empty.");
                }
                // allowedAuthenticators must match the combination checked above.
                String subtitle = this.subtitle;
                SyncHost promptInfo = new SyncHost();
                promptInfo.title = title;
                promptInfo.subtitle = subtitle;
                promptInfo.allowedAuthenticators = 33023;
                // Both cases log and skip the prompt. Committing a fragment after
                // onSaveInstanceState would throw IllegalStateException.
                if (supportFragmentManager == null) {
                    Log.e("BiometricPromptCompat", "Unable to start authentication. Client fragment manager was null.");
                } else if (supportFragmentManager.isStateSaved()) {
                    Log.e("BiometricPromptCompat", "Unable to start authentication. Called after onSaveInstanceState().");
                } else {
                    // Reusing the fragment by its fixed tag stops repeated clicks from adding a
                    // second one.
                    ItemOwner biometricFragment2 = (ItemOwner) supportFragmentManager.findFragmentByTag("androidx.biometric.BiometricFragment");
                    if (biometricFragment2 == null) {
                        biometricFragment2 = new ItemOwner();
                        // The commit runs and pending actions execute at once, so the fragment is
                        // attached and getActivity() below can be non-null.
                        BackStackRecord beginTransaction = new BackStackRecord(supportFragmentManager);
                        beginTransaction.doAddOp(0, biometricFragment2, "androidx.biometric.BiometricFragment", 1);
                        beginTransaction.commitInternal(true);
                        supportFragmentManager.execPendingActions(true);
                        supportFragmentManager.forcePostponedTransactions();
                    }
                    FragmentActivity activity2 = biometricFragment2.getActivity();
                    if (activity2 == null) {
                        Log.e("BiometricFragment", "Not launching prompt. Client activity was null.");
                    } else {
                        ItemHolder biometricViewModel2 = biometricFragment2.viewModel;
                        biometricViewModel2.promptInfo = promptInfo;
                        int sdkInt = Build.VERSION.SDK_INT;
                        biometricViewModel2.cryptoObject = null;
                        // When the fragment manages the device-credential button, the negative
                        // button uses the password label; otherwise no override.
                        if (biometricFragment2.isManagingDeviceCredentialButton()) {
                            biometricFragment2.viewModel.negativeTextOverride = biometricFragment2.getString(StringResourceIds.confirm_device_credential_password);
                        } else {
                            biometricFragment2.viewModel.negativeTextOverride = null;
                        }
                        // 0 means biometric (BIOMETRIC_WEAK) authentication is possible. Any other
                        // value sends the user to the device-credential screen instead.
                        int i = 0;
                        if (biometricFragment2.isManagingDeviceCredentialButton()) {
                            ContextHolder contextHolder = new ContextHolder(activity2);
                            BiometricManagerWrapper biometricManagerCompat = new BiometricManagerWrapper(contextHolder);
                            // From API 30 the platform manager answers directly.
                            if (sdkInt >= 30) {
                                BiometricManager biometricManager = (BiometricManager) biometricManagerCompat.biometricManager;
                                if (biometricManager != null) {
                                    i = Sync.canAuthenticate(biometricManager, 255);
                                } else {
                                    Log.e("BiometricManager", "Failure in canAuthenticate(). BiometricManager was null.");
                                    // A missing manager counts as a failure, forcing the
                                    // credential fallback.
                                    i = 1;
                                }
                            } else if (!ScopeLists.isSupportedCombination(255)) {
                                i = -2;
                            } else {
                                // Before API 30, check by hand whether authentication is possible.
                                Context context = contextHolder.context;
                                KeyguardManager keyguardManager = KeyguardUtils.getKeyguardManager(context);
                                if (keyguardManager == null) {
                                    i = 12;
                                } else if (ScopeLists.isDeviceCredentialAllowed(255)) {
                                    i = !KeyguardUtils.isDeviceSecured(context) ? 11 : 0;
                                } else if (sdkInt == 29) {
                                    BiometricManager biometricManager = (BiometricManager) biometricManagerCompat.biometricManager;
                                    if (biometricManager != null) {
                                        i = Lazy.canAuthenticate(biometricManager);
                                    } else {
                                        Log.e("BiometricManager", "Failure in canAuthenticate(). BiometricManager was null.");
                                        i = 1;
                                    }
                                } else if (sdkInt == 28) {
                                    // On API 28 a secured device whose fingerprint check fails
                                    // yields -1; a secured device that passes keeps 0.
                                    if (Build.VERSION.SDK_INT >= 23 && context != null && context.getPackageManager() != null && Preferences.hasFingerprint(context.getPackageManager())) {
                                        if (!KeyguardUtils.isDeviceSecured(context)) {
                                            i = biometricManagerCompat.canAuthenticateWithFingerprint();
                                        } else if (biometricManagerCompat.canAuthenticateWithFingerprint() != 0) {
                                            i = -1;
                                        }
                                    } else {
                                        i = 12;
                                    }
                                } else {
                                    i = biometricManagerCompat.canAuthenticateWithFingerprint();
                                }
                            }
                            // Nonzero result: the pending flag is set before the credential
                            // activity is launched, and the prompt itself is not shown.
                            if (i != 0) {
                                biometricFragment2.viewModel.awaitingResult = true;
                                biometricFragment2.launchConfirmCredentialActivity();
                                return;
                            }
                        }
                        // When delaying, the prompt starts 600 ms later on the fragment's handler.
                        if (biometricFragment2.viewModel.delayingPrompt) {
                            biometricFragment2.handler.postDelayed(new DelayedStart(biometricFragment2), 600);
                        } else {
                            biometricFragment2.showPrompt();
                        }
                    }
                }
            } else {
                // Secure flag goes on before the text becomes visible.
                activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
                passwordField.setTransformationMethod(null);
            }
        } else {
            // Resetting authenticated makes the next reveal prompt again.
            viewModel.authenticated = false;
            passwordField.setTransformationMethod(PasswordTransformationMethod.getInstance());
            // Mask 0 with FLAG_SECURE clears only that bit.
            activity.getWindow().setFlags(0, WindowManager.LayoutParams.FLAG_SECURE);
        }
    }
}
