package app.account.setup;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import kotlin.jvm.functions.Function0;
import messagelist.MessageListViewModel;

/** Builds a screen's view model on first use; kind 3 is the message pager's MessageListViewModel. */
public final class ViewModelInitializer implements Function0<Object> {
    public final Object owner;
    public final int kind;

    public ViewModelInitializer(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // Only kind 3 is known, and its owner must be a ViewModelStoreOwner or the cast throws.
        if (kind == 3) {
            return new ViewModelProvider((ViewModelStoreOwner) owner).get(MessageListViewModel.class);
        }
        // Every other kind fails at first use, not at construction.
        throw new IllegalStateException("Unknown view model kind " + kind);
    }
}
