package ai.textpreferences;

import app.ai.prompt.ChatViewModel;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * The bound reference to a route's view model's cancel (ChatViewModel.cancelGeneration), which
 * the check (kind 0), reply (1) and write (2) routes hand to their progress row. The first
 * commit's FocusActionTask holds the same kinds but is left out (its other kinds need Compose's
 * focus internals).
 */
public final class CancelReference extends FunctionReferenceImpl implements Function0 {
    public final int kind;

    public CancelReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        ((ChatViewModel) this.receiver).cancelGeneration();
        return kotlin.Unit.INSTANCE;
    }
}
