package model;

/** An item that the old sync's download processors (app.mail.message.Processor) take: a message. */
public interface MailItem {
}
