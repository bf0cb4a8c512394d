package app.floatingstate;

/**
 * The floating-view library's config as its insets listener sees it (app.click.ActionDispatcher
 * kind 24): the top system inset the floating view lays out under. floatconfig.FloatConfig extends it.
 */
public class FloatingState {
    /**
     * A plain mutable int that stays 0 until something sets it.
     */
    public int layoutConfig;
}
