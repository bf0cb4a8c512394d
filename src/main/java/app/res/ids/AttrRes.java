/*
 * Lists integer resource ids for attributes used by drawers, text appearance and RecyclerView fast
 * scrolling; StyleableRes arrays repeat several of these same values.
 */
package app.res.ids;

public abstract class AttrRes {
    public static int contactPictureFallbackDefaultBackgroundColor = 2130968576;
    /**
     * The five fastScroll ids are consecutive, 2130969175 to 2130969179, matching positions 3 to 7
     * of StyleableRes.RecyclerView.
     */
    public static int fastScrollEnabled = 2130969175;
    public static int fastScrollHorizontalThumbDrawable = 2130969176;
    public static int fastScrollHorizontalTrackDrawable = 2130969177;
    public static int fastScrollVerticalThumbDrawable = 2130969178;
    public static int fastScrollVerticalTrackDrawable = 2130969179;
    public static int layoutManager = 2130969348;
    public static int lineHeight = 2130969349;
    public static int materialDrawerDividerColor = 2130969350;
    public static int materialThemeOverlay = 2130969351;
    public static int recyclerViewStyle = 2130969759;
    public static int reverseLayout = 2130969766;
    public static int spanCount = 2130969836;
    public static int stackFromEnd = 2130969852;
    public static int textAppearanceLineHeightEnabled = 2130969853;
    public static int theme = 2130969854;
}
