package app.mail.message;

/**
 * A part of a message in the old message model that app.mail.message.Source (a whole message)
 * belongs to; Source names none of its members.
 */
public interface MessagePart {
}
