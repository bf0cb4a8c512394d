package items;

// Written for app.callbacks.DispatchLambda (no file held it): only the members it calls.
/** Undoes a disposable effect: kind 6 releases a view's insets request, kind 8 is the event handler's. */
public final class DisposeLambda implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final Object receiver;
    public final Object argument;

    public DisposeLambda(int kind, Object receiver, Object argument) {
        this.kind = kind;
        this.receiver = receiver;
        this.argument = argument;
    }

    @Override
    public Object invoke() {
        // Only kind 6 does any work; every other kind just returns Unit.
        if (this.kind == 6) {
            insets.InsetsHolder holder = (insets.InsetsHolder) this.receiver;
            android.view.View view = (android.view.View) this.argument;
            // count is the number of live requests on this view, and each dispose takes one away.
            // Listeners stay attached while any request is still live.
            holder.count--;
            // The last request takes the listeners off the view.
            if (holder.count == 0) {
                androidx.core.view.ViewCompat.setOnApplyWindowInsetsListener(view, null);
                androidx.core.view.ViewCompat.setWindowInsetsAnimationCallback(view, null);
                view.removeOnAttachStateChangeListener(holder.listener);
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
