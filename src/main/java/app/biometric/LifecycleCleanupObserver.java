/*
 * Watches a lifecycle owner and, when it is destroyed, clears the view model's activity and
 * password layout references. This matters because a ViewModel can outlive the activity whose
 * views it points to.
 */
package app.biometric;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

/** Clears the view model's references when the owner is destroyed. */
public final class LifecycleCleanupObserver implements DefaultLifecycleObserver {
    
    public final BiometricViewModel viewModel;
    
    public LifecycleCleanupObserver(BiometricViewModel viewModel) {
        this.viewModel = viewModel;
    }
    
    @Override public final void onCreate(LifecycleOwner owner) {}
    @Override public final void onResume(LifecycleOwner owner) {}
    @Override public final void onPause(LifecycleOwner owner) {}
    /**
     * PromptAuthCallback null-checks both fields, so a success that arrives after this runs skips
     * the window and field updates instead of touching destroyed views.
     */
    @Override public final void onDestroy(LifecycleOwner owner) {
        viewModel.passwordLayout = null;
        viewModel.activity = null;
    }
    @Override public final void onStart(LifecycleOwner owner) {}
    @Override public final void onStop(LifecycleOwner owner) {}
}
