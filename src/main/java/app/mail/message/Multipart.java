package app.mail.message;

import app.mail.mime.BodyPart;
import java.util.List;

/** A multipart body: its parts in order. */
public final class Multipart implements Body {
    public final List<BodyPart> parts;

    public Multipart(List<BodyPart> parts) {
        this.parts = parts;
    }

    public BodyPart getBodyPart(int index) {
        // index runs from 0 until parts.size(); other values throw from the list.
        return parts.get(index);
    }
}
