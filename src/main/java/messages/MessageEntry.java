package messages;

/** A message's entry: its id and whether it is active. */
public class MessageEntry {
    /**
     * A new entry has id 0 and is inactive.
     */
    public long id;
    public boolean active;
}
