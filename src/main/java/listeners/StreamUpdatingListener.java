package listeners;

import state.StateManager;

import stream.Objects2;

/** Sets its stream to true once the state manager reaches state 1. */
public class StreamUpdatingListener implements StateManager.Listener {
    public final Objects2 stream;
    public final Object owner;

    public StreamUpdatingListener(Objects2 stream, Object owner) {
        this.stream = stream;
        this.owner = owner;
    }

    @Override
    public void onStateChanged(int state) {
        // Other states leave the stream as it is, and nothing here sets it back to false.
        if (state == 1) {
            stream.setValue(Boolean.TRUE);
        }
    }
}
