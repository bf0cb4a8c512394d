package app.pagecache.suspend;

import app.mail.message.ApiException;

import java.io.IOException;
import java.io.OutputStream;

/** Something that writes its content to a stream (a message or part handed to an OpenPGP call). */
public interface StreamWriter {
    /**
     * Throws ApiException as well as IOException; callers handle both.
     */
    void writeTo(OutputStream out) throws IOException, ApiException;
}
