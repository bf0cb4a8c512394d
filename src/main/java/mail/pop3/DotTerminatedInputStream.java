package mail.pop3;

import java.io.IOException;
import java.io.InputStream;

public final class DotTerminatedInputStream extends InputStream {
    public boolean afterDot;
    public boolean eof;
    public InputStream source;

    @Override
    public final int read() throws IOException {
        if (this.eof) {
            return -1;
        }
        InputStream inputStream = this.source;
        int read = inputStream.read();
        // A line holding only "." ends the stream; a leading dot on any other line is dropped.
        if (this.afterDot && read == 46) {
            read = inputStream.read();
            if (read == 13) {
                this.eof = true;
                // Consumes the LF after CR so the terminator line is fully read; later reads
                // return -1 through eof.
                inputStream.read();
                return -1;
            }
        }
        // Only a byte right after LF counts as a line start, so the first line's leading dot is
        // never checked.
        this.afterDot = read == 10;
        return read;
    }
}
