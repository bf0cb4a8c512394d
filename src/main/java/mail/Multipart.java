package mail;

import java.util.List;

/** A multipart body: its parts. */
public interface Multipart {
    /**
     * The list's element type is not fixed by this interface.
     */
    List<?> getParts();
}
