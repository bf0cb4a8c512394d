package app.ui.actions;

/** A node of a modifier chain that takes part in a pass over the chain (Compose's DelegatableNode). */
public interface Subscriber {
}
