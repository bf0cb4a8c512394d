package viewcontrol;

/** Owns a set of views and is told when one of them changes. */
public interface ViewController {
    /**
     * Called with a code saying which of its views changed.
     */
    void notifyChanged(int what);
}
