/*
 * Mutable holder of an enabled flag, eight node references and two callbacks; the ToggleState
 * methods read and write only the flag, and the other fields are plain public slots set directly.
 */
package app.tree;

public final class StateHolder implements ToggleState {
    public NodeReference firstReference;
    public boolean enabled;
    public NodeReference secondReference;
    public NodeReference thirdReference;
    public NodeReference fourthReference;
    public NodeReference fifthReference;
    public NodeReference sixthReference;
    public NodeReference seventhReference;
    public NodeCallback firstCallback;
    public NodeReference eighthReference;
    public NodeCallback secondCallback;

	@Override
	public final boolean isEnabled() {
		return enabled;
	}

	@Override
	public final void setEnabled(boolean isEnabled) {
		enabled = isEnabled;
	}
}
