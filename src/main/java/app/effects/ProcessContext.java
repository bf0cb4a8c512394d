package app.effects;

/**
 * A message as a server names it, before or after its content is here: its id on the server (a
 * POP3 UIDL, ...), a name, and its size in bytes, -1 while the server has not told it.
 */
public class ProcessContext {
    /** Whether the message's content is already here (false: only its id is known). */
    public final boolean loaded;
    public String id;
    public String name;
    public long size;

    public ProcessContext(boolean loaded) {
        this.loaded = loaded;
    }
}
