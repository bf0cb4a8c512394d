package actions;

/** An action that an action list offers (app.listener.ClickListener's default kind picks it by id). */
public class ActionItem {
    /**
     * The key under which the action list finds this item.
     */
    public final long id;

    public ActionItem(long id) {
        this.id = id;
    }
}
