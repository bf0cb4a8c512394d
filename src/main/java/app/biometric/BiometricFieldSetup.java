package app.biometric;

import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.google.android.material.textfield.TextInputLayout;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

/**
 * Puts the biometric/device-credential check on a password field's eye icon (moved here from the
 * merged, left-out com.bumptech.glide.BB8Bb8bBbB88_2, which holds ad and Facebook helpers too).
 */
public final class BiometricFieldSetup {
   private BiometricFieldSetup() {
   }

   public static final void setupBiometricAuthOnField(TextInputLayout inputLayout, FragmentActivity activity, String title, String subtitle, String needScreenLockMessage) {
      ViewModelStore viewModelStore = activity.getViewModelStore();
      ViewModelProvider.Factory defaultViewModelProviderFactory = activity.getDefaultViewModelProviderFactory();
      CreationExtras defaultViewModelCreationExtras = activity.getDefaultViewModelCreationExtras();

      ViewModelProvider provider = new ViewModelProvider(viewModelStore, defaultViewModelProviderFactory, defaultViewModelCreationExtras);

      KClass modelClass = Reflection.getOrCreateKotlinClass(BiometricViewModel.class);
      // Local and anonymous classes have no qualified name, so they can't form the key.
      String canonicalName = modelClass.getQualifiedName();
      if (canonicalName == null) {
         throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels".toString());
      }

      BiometricViewModel biometricViewModel = (BiometricViewModel) provider.get(
              "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(canonicalName), modelClass);
      biometricViewModel.passwordLayout = inputLayout;
      biometricViewModel.activity = activity;
      Lifecycle lifecycle = activity.getLifecycle();
      if (lifecycle != null) {
         lifecycle.addObserver(new LifecycleCleanupObserver(biometricViewModel));
      }

      // The view model already holds the layout and activity if this check throws.
      EditText editText = inputLayout.getEditText();
      if (editText == null) {
         throw new IllegalStateException("TextInputLayout.editText == null".toString());
      }
      editText.addTextChangedListener(new PasswordRetypeWatcher(biometricViewModel));
      inputLayout.setEndIconOnClickListener(new PasswordToggleListener(editText, biometricViewModel, activity, title, subtitle, needScreenLockMessage));
   }
}
