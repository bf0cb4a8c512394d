package allmail.ai.email.app.ui.changelog;

/** Which list the change-log screen shows: the full change log or only the recent changes. */
public enum ChangeLogMode {
    /**
     * Passed to ChangelogFragment as its serialized "mode" argument.
     */
    CHANGE_LOG,
    RECENT_CHANGES
}
