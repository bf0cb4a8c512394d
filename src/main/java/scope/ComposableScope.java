package scope;

/** The scope a chat message list gives each of its rows (ItemListLambda); no member of it is called. */
public interface ComposableScope {
}
