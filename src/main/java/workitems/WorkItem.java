package workitems;

/** A piece of work known by name (app.handler.MultiTaskRunnable kind 3). */
public class WorkItem {
    /**
     * Set once in the constructor; the name is the item's only state.
     */
    public final String name;

    public WorkItem(String name) {
        this.name = name;
    }
}
