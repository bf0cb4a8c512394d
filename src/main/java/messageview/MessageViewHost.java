package messageview;

/** The activity that hosts message pages. */
public interface MessageViewHost {
}
