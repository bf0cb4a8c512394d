package compose;

/** What the compose screen was opened for (from its intent's action). */
public enum DraftMode {
    /**
     * Append new modes at the end if ordinals are ever stored or compared.
     */
    COMPOSE,
    REPLY,
    REPLY_ALL,
    FORWARD,
    EDIT_DRAFT
}
