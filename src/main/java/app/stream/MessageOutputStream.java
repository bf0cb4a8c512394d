package app.stream;

import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Writes a message as it goes over the wire: every line ends in CRLF, so a bare LF or a bare CR is
 * written as CRLF. A CR at the very end is completed to CRLF on flush.
 */
public final class MessageOutputStream extends FilterOutputStream {
    private static final int CR = '\r';
    private static final int LF = '\n';

    /**
     * The byte written before; it starts at 0, so a leading LF also becomes CRLF.
     */
    private int last;

    public MessageOutputStream(OutputStream out) {
        super(out);
    }

    @Override
    public void write(int b) throws IOException {
        if (b == CR) {
            out.write(CR);
            out.write(LF);
        } else if (b == LF) {
            // An LF after a CR was already written as part of CRLF, so it is dropped: "a\r\nb" and
            // "a\nb" both go out as "a\r\nb".
            if (last != CR) {
                out.write(CR);
                out.write(LF);
            }
        } else {
            out.write(b);
        }
        last = b;
    }

    @Override
    public void flush() throws IOException {
        out.flush();
    }
}
