package app.floating;

/*
 * Stand-in for the floating-view library's view controller (not served; the first commit's decompiled
 * copy, app/floating/FloatingViewController.java, stays left out): its config and insets listener.
 */
import app.click.ActionDispatcher;
import app.floatingstate.FloatingState;

public class FloatingViewController {
    public final FloatingState floatingConfig = new FloatingState();
    public final ActionDispatcher insetsListener = new ActionDispatcher(this, 24);
}
