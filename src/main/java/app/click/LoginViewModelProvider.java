package app.click;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import auth.LoginViewModel;
import kotlin.jvm.functions.Function0;

/** Gets the login screen's LoginViewModel from the owner's view model store. */
public final class LoginViewModelProvider implements Function0<Object> {
    public final Fragment fragment;
    public final Function0<Object> owner;
    public final int kind;

    public LoginViewModelProvider(Fragment fragment, Function0<Object> owner, int kind) {
        this.fragment = fragment;
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // The owner is cast to ViewModelStoreOwner, so anything else throws ClassCastException.
        // The same store returns the same instance on every call.
        return new ViewModelProvider((ViewModelStoreOwner) owner.invoke()).get(LoginViewModel.class);
    }
}
