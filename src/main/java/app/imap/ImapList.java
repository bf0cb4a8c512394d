package app.imap;

import java.util.ArrayList;

/** A parenthesized list of an IMAP reply: strings and nested lists. */
public class ImapList extends ArrayList<Object> {
    /**
     * The index must be in range, or ArrayList throws IndexOutOfBoundsException.
     */
    public boolean isString(int index) {
        return get(index) instanceof String;
    }

    public boolean isList(int index) {
        return get(index) instanceof ImapList;
    }
}
