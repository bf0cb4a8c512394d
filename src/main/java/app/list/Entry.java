package app.list;

/** One entry of an indexed list. */
public interface Entry {
}
