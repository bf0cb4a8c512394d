package app.floating;

/*
 * Stand-in for the floating-view library's view controller (not served; the first commit's decompiled
 * copy, app/floating/FloatingViewController.java, stays left out): its config, whose top inset app.click.ActionDispatcher kind 24 records.
 */
import app.floatingstate.FloatingState;

public class FloatingViewController {
    public final FloatingState floatingConfig = new FloatingState();
}
