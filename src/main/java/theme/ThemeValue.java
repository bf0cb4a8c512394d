package theme;

/** A look handed to a chat message list (ItemListLambda); no member of it is called. */
public interface ThemeValue {
}
