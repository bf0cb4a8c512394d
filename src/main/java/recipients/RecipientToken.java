package recipients;

/** A recipient of a native ad's recipient list, as its listeners are told of it. */
public class RecipientToken {
}
