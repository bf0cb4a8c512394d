package app.stream;

import java.io.OutputStream;

/** An output stream that only counts the bytes written to it (from the count it starts at). */
public final class CountingOutputStream extends OutputStream {
    public long count;

    public CountingOutputStream(long start) {
        this.count = start;
    }

    @Override
    public void write(int b) {
        count++;
    }

    @Override
    public void write(byte[] b, int off, int len) {
        // Counts len alone; the bytes in b are never read.
        count += len;
    }
}
