/*
 * Passes each dispatched state to the holder's listener; observable must be set before any
 * dispatch.
 */
package app.tree;

import nodes.BaseObserver;

public final class DelegatingObserver extends BaseObserver
        implements Observer {

    public StateListenerHolder observable;

    @Override
    public final void dispatch(ToggleState message) {
        observable.listener.invoke(message);
    }
}
