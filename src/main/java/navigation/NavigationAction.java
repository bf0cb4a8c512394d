package navigation;

public enum NavigationAction {
    /**
     * The only action: going back.
     */
    BACK
}
