package app.json;

import java.io.Closeable;
import java.io.IOException;
import java.io.Writer;
import java.lang.reflect.Array;
import java.util.Iterator;
import java.util.Map;

/** Writes maps, lists, arrays, strings, numbers, booleans and null as JSON text to out. */
public final class JsonWriter implements Closeable {
    public final Writer out;
    private final String indent;
    private final String separator;
    private final boolean serializeNulls;
    private final boolean lenient;
    private int depth;

    public JsonWriter(Writer out, String indent, String separator, boolean serializeNulls, boolean lenient) {
        this.out = out;
        // A null indent acts like an empty one: no newlines at all.
        this.indent = indent == null ? "" : indent;
        this.separator = separator == null ? ":" : separator;
        this.serializeNulls = serializeNulls;
        this.lenient = lenient;
    }

    public void writeValue(Object value) throws IOException {
        // A null value is always written; serializeNulls only drops null map values.
        if (value == null) {
            out.write("null");
        } else if (value instanceof CharSequence || value instanceof Character || value instanceof Enum) {
            writeString(value.toString());
        } else if (value instanceof Boolean) {
            out.write(value.toString());
        } else if (value instanceof Number) {
            double d = ((Number) value).doubleValue();
            // The check runs on the double value, so 1.0/0 throws unless lenient. When lenient,
            // the value is written as Java prints it, such as NaN or Infinity.
            if (!lenient && (Double.isNaN(d) || Double.isInfinite(d))) {
                throw new IllegalArgumentException("Numeric values must be finite, but was " + value);
            }
            out.write(value.toString());
        } else if (value instanceof Map) {
            out.write('{');
            depth++;
            boolean first = true;
            for (Map.Entry<?, ?> e : ((Map<?, ?>) value).entrySet()) {
                // A skipped entry writes no comma, so first tracks written entries, not visited
                // ones.
                if (e.getValue() == null && !serializeNulls) {
                    continue;
                }
                if (!first) {
                    out.write(',');
                }
                first = false;
                newline();
                // A null key is written as the string "null".
                writeString(String.valueOf(e.getKey()));
                out.write(separator);
                writeValue(e.getValue());
            }
            depth--;
            // An empty map stays on one line as {}, with no newline inside.
            if (!first) {
                newline();
            }
            out.write('}');
        } else if (value instanceof Iterable || value.getClass().isArray()) {
            out.write('[');
            depth++;
            boolean first = true;
            // Iterables are walked with their iterator. Arrays, primitive ones included, are read
            // by reflection, with their length fixed up front.
            Iterator<?> it = value instanceof Iterable ? ((Iterable<?>) value).iterator() : null;
            int n = it == null ? Array.getLength(value) : -1;
            for (int i = 0; it == null ? i < n : it.hasNext(); i++) {
                Object item = it == null ? Array.get(value, i) : it.next();
                if (!first) {
                    out.write(',');
                }
                first = false;
                newline();
                writeValue(item);
            }
            depth--;
            if (!first) {
                newline();
            }
            out.write(']');
        } else {
            // Any other object is written as its toString, in quotes.
            writeString(value.toString());
        }
    }

    /**
     * With indent "  " at depth 2, this writes a newline and then four spaces.
     */
    private void newline() throws IOException {
        if (indent.isEmpty()) {
            return;
        }
        out.write('\n');
        for (int i = 0; i < depth; i++) {
            out.write(indent);
        }
    }

    private void writeString(String s) throws IOException {
        out.write('"');
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            switch (c) {
                case '"': out.write("\\\""); break;
                case '\\': out.write("\\\\"); break;
                case '\n': out.write("\\n"); break;
                case '\r': out.write("\\r"); break;
                case '\t': out.write("\\t"); break;
                case '\b': out.write("\\b"); break;
                case '\f': out.write("\\f"); break;
                default:
                    if (c < 0x20 || c == '\u2028' || c == '\u2029') {
                        out.write(String.format("\\u%04x", (int) c));
                    } else {
                        out.write(c);
                    }
            }
        }
        out.write('"');
    }

    @Override
    public void close() throws IOException {
        // Only flushes: the underlying writer stays open and its owner closes it.
        out.flush();
    }
}
