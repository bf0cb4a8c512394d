package ads;

/** The view ids of a native ad's layout (0: the layout has no such view). */
public class ViewBinder {
    /**
     * Every id starts at 0, meaning the view is absent until a value is set.
     */
    public int layoutId;
    public int titleId;
    public int bodyId;
    public int imageId;
    public int iconId;
    public int callToActionId;
    public int ratingId;
    public int choicesId;
    public int advertiserId;
}
