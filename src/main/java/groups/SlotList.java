package groups;

// Written for app.callbacks.DispatchLambda (no file held it): only the members it calls.
/** The rows of a collapse pass (app.mail.AccountStateHolder's item-predicate kind holds it). */
public final class SlotList extends java.util.ArrayList<list.adapter.ListItem> {
}
