package actions;

/** A row of an action list, known by its action's id. */
public class ListEntry {
    public final long id;

    /**
     * The id of the action this row shows.
     */
    public ListEntry(long id) {
        this.id = id;
    }
}
