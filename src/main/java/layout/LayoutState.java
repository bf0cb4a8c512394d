package layout;

/** A layout node's state: its kind (5 idle) and whether it is measuring or placing. */
public class LayoutState {
    /**
     * 5 is idle. A new state starts at kind 0, so it is not idle until set.
     */
    public int kind;
    public boolean measuring;
    public boolean placing;
}
