/*
 * Holds integer resource ids, not sizes, for dimensions used by fast scrolling, item touch
 * dragging and swiping, and a pager's page margin.
 */
package app.res.ids;

public abstract class DimenRes {
    public static int fastscroll_default_thickness = 2131165431;
    public static int fastscroll_margin = 2131165432;
    public static int fastscroll_minimum_range = 2131165433;
    public static int item_touch_helper_max_drag_scroll_per_frame = 2131165449;
    public static int item_touch_helper_swipe_escape_max_velocity = 2131165450;
    public static int item_touch_helper_swipe_escape_velocity = 2131165451;
    public static int message_view_pager_page_margin = 2131165452;
}
