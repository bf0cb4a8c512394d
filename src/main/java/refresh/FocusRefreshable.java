package refresh;

/** Something refreshed when its timer runs out (FocusActionTask kinds 9 and 10). */
public interface FocusRefreshable {
    /**
     * Run when the timer runs out.
     */
    void refresh();
}
