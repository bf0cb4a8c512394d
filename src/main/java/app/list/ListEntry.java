package app.list;

/** An entry of a list, holding its value. */
public class ListEntry implements Entry {
    public final Object value;

    public ListEntry(Object value) {
        // The value is kept as given; null is held as null.
        this.value = value;
    }
}
