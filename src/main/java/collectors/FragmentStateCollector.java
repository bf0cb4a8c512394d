package collectors;

import app.click.LoginFragment;
import auth.LoginState;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

/** Hands each login state to the login screen. */
public final class FragmentStateCollector implements FlowCollector<Object> {
    public final LoginFragment fragment;
    /**
     * Kept as given; emit hands every value to the fragment whatever the kind.
     */
    public final int kind;

    public FragmentStateCollector(LoginFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public Object emit(Object value, Continuation<? super Unit> continuation) {
        // Each value must be a LoginState; anything else throws ClassCastException.
        fragment.onLoginResult((LoginState) value);
        // Returns without suspending, so the continuation is never used.
        return Unit.INSTANCE;
    }
}
