/*
 * Two mutable static int values named for browser actions context menu sizes.
 */
package app.resources2;

public abstract class BrowserActionsDimens {
    public static int browser_actions_context_menu_max_width = 2131165315;
    public static int browser_actions_context_menu_min_padding = 2131165316;
}
