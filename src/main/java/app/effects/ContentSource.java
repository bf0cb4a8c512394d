package app.effects;

import app.mail.message.ApiException;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

/**
 * One MIME body part: its data source and content type. [inline] is the third constructor argument
 * of its builders (kept as given). writeTo writes the part, its Content-Type header, a blank line,
 * then the data (a part whose data cannot be read fails with ApiException).
 */
public class ContentSource {
    public final Buffer dataSource;
    public final String mimeType;
    public final boolean inline;

    public ContentSource(Buffer dataSource, String mimeType, boolean inline) {
        this.dataSource = dataSource;
        this.mimeType = mimeType;
        this.inline = inline;
    }

    public void writeTo(OutputStream out) throws IOException, ApiException {
        out.write(("Content-Type: " + mimeType + "\r\n\r\n").getBytes(StandardCharsets.US_ASCII));
        try (InputStream in = dataSource.openStream()) {
            in.transferTo(out);
        }
        out.flush();
    }
}
