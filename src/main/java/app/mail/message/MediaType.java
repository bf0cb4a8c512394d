package app.mail.message;

import app.mediatype.Companion;
import java.util.Objects;

/** A MIME media type (type/subtype, lower case); equal when both parts are. */
public final class MediaType {
    public static final Companion Companion = new Companion();

    public final String type;
    public final String subtype;

    public MediaType(String type, String subtype) {
        this.type = type;
        this.subtype = subtype;
    }

    @Override
    public boolean equals(Object other) {
        // Compares exactly, with no case folding. Parts must already be lower case, as
        // MediaTypeParser makes them.
        return other instanceof MediaType && type.equals(((MediaType) other).type)
                && subtype.equals(((MediaType) other).subtype);
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields that equals compares, keeping both consistent.
        return Objects.hash(type, subtype);
    }

    @Override
    public String toString() {
        return type + "/" + subtype;
    }
}
