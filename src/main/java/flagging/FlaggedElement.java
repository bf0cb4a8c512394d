package flagging;

import app.model.Element;

/** An element that can carry a flag (MailUtils.isFlagged reads it). */
public class FlaggedElement implements Element {
    /**
     * Mutable: flagging changes this element in place.
     */
    public boolean flagged;

    public FlaggedElement(boolean flagged) {
        this.flagged = flagged;
    }
}
