/*
 * Holds a single integer id resource constant.
 */
package app.res.ids;

public abstract class IdRes {
    public static int item_touch_helper_previous_elevation = 2131362444;
}
