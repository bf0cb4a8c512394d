package textlayout;

/** A text layout compatibility mode (MailUtils' ellipsis offsets read the default one). */
public final class LayoutCompatMode {
    public final String name;

    /**
     * The name only labels the mode; nothing here checks that it is unique.
     */
    public LayoutCompatMode(String name) {
        this.name = name;
    }
}
