package allmail.ai.email.app.search;

/** The message fields a search condition can name. */
public enum SearchSpecification$SearchField {
    SENDER,
    SUBJECT,
    MESSAGE_CONTENTS
}
