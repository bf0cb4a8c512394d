package navigation;

import android.os.Bundle;

// Written for app.callbacks.DispatchLambda (no file held it): only the members it calls.
/** A back-stack entry: its destination and arguments. */
public class ChatMessage {
    public final Object receiver;
    public final Bundle arguments;

    /**
     * Arguments are kept as given, not copied, so changes to the bundle show through getArguments.
     */
    public ChatMessage(Object receiver, Bundle arguments) {
        this.receiver = receiver;
        this.arguments = arguments;
    }

    public Bundle getArguments() {
        return this.arguments;
    }
}
