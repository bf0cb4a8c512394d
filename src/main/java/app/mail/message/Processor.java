package app.mail.message;

import model.MailItem;

/** Handles each message a download hands over, one at a time. */
public interface Processor {
    /**
     * Called once for each item the download hands over.
     */
    void process(MailItem item);
}
