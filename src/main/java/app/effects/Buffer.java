package app.effects;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/** A body's data held in memory as text; each stream reads it from the start, in UTF-8. */
public class Buffer {
    public final String text;

    public Buffer(String text) {
        this.text = text;
    }

    public InputStream openStream() {
        // Each call gives a fresh stream from the start. A null text throws here.
        return new ByteArrayInputStream(text.getBytes(StandardCharsets.UTF_8));
    }
}
