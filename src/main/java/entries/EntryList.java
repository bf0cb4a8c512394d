package entries;

/** A list of message entries (owner holds the List). */
public class EntryList {
    /**
     * Untyped; it holds the List, so cast before use.
     */
    public Object owner;
}
