package platform;

import android.content.Context;
import android.view.KeyEvent;
import android.view.View;

// Written for app.dispatch.DispatchLambda (no file held it): only the members it calls.
/** The view that hosts a layout tree: its placement scope and its key input. */
public abstract class HostView extends View {
    public HostView(Context context) {
        super(context);
    }

    public abstract layout.PlacingScope getPlacementScope();

    /** Sends the key event to the tree; true when it was consumed. */
    public abstract boolean sendKeyEvent(KeyEvent event);

    public static Object handleKey(HostView view, KeyEvent event) {
        // The boolean is boxed to Object for callers that take any result; true means the tree
        // consumed the key.
        return view.sendKeyEvent(event);
    }
}
