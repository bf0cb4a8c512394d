package app.model;

import java.util.HashMap;

/**
 * Kind 23: the state of one WebDAV multistatus parse (app.http.XmlResponseHandler): the uid text
 * of the response being read, its fields (element name to text) and the finished responses by uid.
 */
public final class AccountRef {
    public final int kind;
    /**
     * Typed Object though they hold a StringBuilder and HashMaps, so readers must cast.
     */
    public Object uidBuffer = new StringBuilder();
    public Object fields = new HashMap();
    public Object responses = new HashMap();

    public AccountRef(int kind) {
        this.kind = kind;
    }
}
