/*
 * Mutable drawer row holding a message, its combined unique id and a selection flag.
 */
package app.ui.drawer;

import mail.MailMessage;

public final class ConversationEntry {
    public MailMessage message;
    public long uniqueId;
    public boolean selected = false;
}
