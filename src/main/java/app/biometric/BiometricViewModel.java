/*
 * Shared state for revealing a password: whether authentication succeeded or is running, and the
 * activity and layout that a successful prompt updates.
 */
package app.biometric;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModel;

import com.google.android.material.textfield.TextInputLayout;

/** Holds the state of the authentication process. */
public final class BiometricViewModel extends ViewModel {
    
    public boolean        authenticated;
    public boolean        inProgress;
    public FragmentActivity  activity;
    public TextInputLayout passwordLayout;
}
