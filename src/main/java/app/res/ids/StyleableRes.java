/*
 * Groups attribute ids into arrays, one per styleable, with an index constant per attribute giving
 * its position in that array. The static block fills all of them at class load, so an attribute's
 * id is found by indexing its array with the matching constant.
 */
package app.res.ids;

public abstract class StyleableRes {
    public static int[] MaterialDrawerSliderView;
    public static int MaterialDrawerSliderView_materialDrawerDividerColor;
    public static int[] MaterialTextAppearance;
    public static int MaterialTextAppearance_android_lineHeight;
    public static int MaterialTextAppearance_lineHeight;
    public static int[] RecyclerView;
    public static int RecyclerView_android_clipToPadding;
    public static int RecyclerView_android_descendantFocusability;
    public static int RecyclerView_android_orientation;
    public static int RecyclerView_fastScrollEnabled;
    public static int RecyclerView_fastScrollHorizontalThumbDrawable;
    public static int RecyclerView_fastScrollHorizontalTrackDrawable;
    public static int RecyclerView_fastScrollVerticalThumbDrawable;
    public static int RecyclerView_fastScrollVerticalTrackDrawable;
    public static int RecyclerView_layoutManager;
    public static int RecyclerView_reverseLayout;
    public static int RecyclerView_spanCount;
    public static int RecyclerView_stackFromEnd;

    static {
        // Each array holds attr ids in ascending order and each index constant is a position in
        // its array: 16844159 is android:lineHeight, the others are AttrRes ids.
        MaterialDrawerSliderView = new int[]{2130969350};
        // The array's single entry equals AttrRes.materialDrawerDividerColor, so its position is
        // 0.
        MaterialDrawerSliderView_materialDrawerDividerColor = 0;
        MaterialTextAppearance = new int[]{16844159, 2130969349};
        MaterialTextAppearance_android_lineHeight = 0;
        MaterialTextAppearance_lineHeight = 1;
        // Twelve entries: three ids outside AttrRes for the android_ attributes come first, then
        // nine AttrRes ids; for example RecyclerView_spanCount = 10 selects 2130969836, which
        // equals AttrRes.spanCount.
        RecyclerView = new int[]{16842948, 16842987, 16842993, 2130969175, 2130969176, 2130969177, 2130969178, 2130969179, 2130969348, 2130969766, 2130969836, 2130969852};
        // Indices follow array order, not the alphabetical field declarations: orientation is 0
        // though declared last of the three, so reordering the array means renumbering these
        // constants.
        RecyclerView_android_orientation = 0;
        RecyclerView_android_clipToPadding = 1;
        RecyclerView_android_descendantFocusability = 2;
        RecyclerView_fastScrollEnabled = 3;
        RecyclerView_fastScrollHorizontalThumbDrawable = 4;
        RecyclerView_fastScrollHorizontalTrackDrawable = 5;
        RecyclerView_fastScrollVerticalThumbDrawable = 6;
        RecyclerView_fastScrollVerticalTrackDrawable = 7;
        RecyclerView_layoutManager = 8;
        RecyclerView_reverseLayout = 9;
        RecyclerView_spanCount = 10;
        RecyclerView_stackFromEnd = 11;
    }
}
