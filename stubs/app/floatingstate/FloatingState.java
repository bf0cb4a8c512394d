package app.floatingstate;

/*
 * Stand-in for the floating-view library's config (not served): the top system inset it lays out under.
 */
public class FloatingState {
    public int layoutConfig;
}
