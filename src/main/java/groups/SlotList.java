package groups;

// Written for app.callbacks.DispatchLambda (no file held it): only the members it calls.
/** The rows of a collapse pass. */
public final class SlotList extends java.util.ArrayList<rows.ListEntry> {
}
