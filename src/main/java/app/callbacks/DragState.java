package app.callbacks;

// Written for app.callbacks.DispatchLambda (no file held it): only the members it calls.
/** A drag in progress: its axis, the callback the deltas go to, and the node it is attached to. */
public final class DragState {
    /** Receives the deltas of a drag. */
    public interface Callback {
        void onDrag(long delta, int flag, Object source);
    }

    /** The node the drag runs on. */
    public interface Node {
        boolean isAttached();

        boolean isActive();
    }

    public final Orientation orientation;
    public final Node state;
    /**
     * May be null. begin then stores context and flag but delivers no delta.
     */
    public Callback callback;
    public Object source;
    public Object context;
    public int flag;

    public DragState(Orientation orientation, Node state) {
        this.orientation = orientation;
        this.state = state;
    }

    /** Starts the drag with its first delta: the callback gets it once there is one. */
    public static void begin(DragState drag, Object context, long delta, int flag) {
        drag.context = context;
        drag.flag = flag;
        if (drag.callback != null) {
            drag.callback.onDrag(delta, flag, drag.source);
        }
    }
}
