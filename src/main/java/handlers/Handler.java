package handlers;

// Written for app.dispatch.DispatchLambda (no file held it): only the members it calls.
/** Handles a message; the static entry is how DispatchLambda kind 9 calls it. */
public abstract class Handler {
    public abstract Object onMessage(messages.Message message);

    /**
     * Throws NullPointerException when handler is null; message is passed on unchecked.
     */
    public static Object handle(Handler handler, messages.Message message) {
        return handler.onMessage(message);
    }
}
