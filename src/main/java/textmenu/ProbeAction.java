package textmenu;

// Written for app.callbacks.DispatchLambda (no file held it): only the members it calls.
/** One text-menu action (0 cut, 1 copy, 2 paste, 3 select all); running it closes the menu. */
public final class ProbeAction implements kotlin.jvm.functions.Function0 {
    public final menus.Switch menu;
    public final Probe probe;
    public final int action;

    public ProbeAction(menus.Switch menu, Probe probe, int action) {
        this.menu = menu;
        this.probe = probe;
        this.action = action;
    }

    @Override
    public Object invoke() {
        // Closes the menu and returns Unit; the action number and the probe are held but not read
        // here.
        this.menu.close();
        return kotlin.Unit.INSTANCE;
    }
}
