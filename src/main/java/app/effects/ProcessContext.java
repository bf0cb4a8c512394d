package app.effects;

import allmail.ai.email.app.mail.Flag;

import java.util.Date;
import java.util.EnumSet;
import java.util.Set;

/**
 * A message as a server names it, before or after its content is here: its id on the server (a
 * POP3 UIDL, ...), a name, and its size in bytes, -1 while the server has not told it.
 */
public class ProcessContext implements model.MailItem {
    /** Whether the message's content is already here (false: only its id is known). */
    public final boolean loaded;
    public String id;
    public String name;
    /**
     * Because -1 means unknown, test for -1 rather than 0.
     */
    public long size;
    /** The message's flags as the server reported them. */
    public final Set<Flag> flags = EnumSet.noneOf(Flag.class);
    /** When it was sent; null while not known. */
    public Date sentDate;

    public ProcessContext(boolean loaded) {
        this.loaded = loaded;
    }

    /** Whether it was sent before [earliest]; a message with no known date, or no [earliest], is not. */
    public boolean isOlderThan(Date earliest) {
        // A sentDate equal to earliest gives false, since before is strict.
        return earliest != null && sentDate != null && sentDate.before(earliest);
    }
}
