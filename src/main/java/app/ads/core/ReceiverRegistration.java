package app.ads.core;

/**
 * A broadcast receiver's registration: the context it was registered with and the receiver, kept
 * so that the same pair is unregistered later (kind 21: an interstitial's connectivity receiver).
 */
public final class ReceiverRegistration {
    public final Object context;
    public final int kind;
    /**
     * Set after construction; unregistering needs this receiver with the same context.
     */
    public Object receiver;

    public ReceiverRegistration(Object context, int kind) {
        this.context = context;
        this.kind = kind;
    }
}
