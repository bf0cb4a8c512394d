package listeners;

/** Told when its owner is attached and detached. */
public interface AttachListener {
    void onAttach();

    /**
     * This is the counterpart of onAttach.
     */
    void onDetach();
}
