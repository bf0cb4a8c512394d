package layout;

/** The item step of MailUtils.joinToString: an item as the join writes it when a transform is given. */
public final class LayoutModifiers {
    private LayoutModifiers() {
    }

    public static CharSequence transformItem(Object element) {
        return element instanceof CharSequence ? (CharSequence) element : String.valueOf(element);
    }
}
