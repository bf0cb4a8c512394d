package editing;

/**
 * An edit field's state as app.account.setup.MultiModeTextWatcher (kind 2) keeps it: whether a
 * change replaced the text by removing characters.
 */
public class EditState {
    public boolean textDeleted;
}
