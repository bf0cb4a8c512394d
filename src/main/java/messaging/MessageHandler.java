package messaging;

import java.util.ArrayList;
import java.util.List;

// Written for app.callbacks.DispatchLambda (no file held it): only the members it calls.
/** Holds messages until they are detached. */
public final class MessageHandler {
    public final List<Message> messages = new ArrayList<>();

    public final void detach(Message message) {
        // Removes only the first equal message; a message not held leaves the list unchanged.
        this.messages.remove(message);
    }
}
