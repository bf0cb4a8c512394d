package chat;

/** One message of a chat list (ItemListLambda's message rows): its text. */
public final class ChatMessage {
    /**
     * Shown as the row's text, stored exactly as the constructor was given it, null included.
     */
    public final String text;

    public ChatMessage(String text) {
        this.text = text;
    }
}
