/*
 * Forwards each item touch to every hook in the session's eventHooks map, in the map's iteration
 * order, and reports the touch as not handled.
 */
package list.adapter;

import app.recycler.decor.TouchItemDecorator;

import android.view.MotionEvent;
import android.view.View;

public final class TouchEventDispatch extends TouchItemDecorator {
    // Forwards the touch to every registered hook without consuming it
    @Override public final boolean onItemTouch(View view, MotionEvent motionEvent,
                                         int itemIndex, FolderSession session, ListItem item) {
        for (EventHook eventHook : session.eventHooks.values()) {
            eventHook.onTouch(view, motionEvent, session, item);
        }
        // Returning false means the touch is not marked as handled, whatever the hooks did.
        return false;
    }
}
