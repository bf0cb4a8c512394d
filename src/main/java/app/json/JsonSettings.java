package app.json;

/** How JsonWriter lays out its output: the indent per level ("" for one line), the text between a key and
 * its value, whether null map entries are written, and whether non-finite numbers are let through. */
public final class JsonSettings {
    public final String indent;
    public final String separator;
    public final boolean serializeNulls;
    public final boolean lenient;

    /**
     * Values are kept as given. JsonWriter's constructor treats a null indent as "" and a null
     * separator as ":".
     */
    public JsonSettings(String indent, String separator, boolean serializeNulls, boolean lenient) {
        this.indent = indent;
        this.separator = separator;
        this.serializeNulls = serializeNulls;
        this.lenient = lenient;
    }
}
