package app.mail.message;

import java.io.IOException;
import java.io.OutputStream;

/** A body that can write itself out in its wire form (a whole message is one too). */
public interface MessageBody extends Body {
    /**
     * May fail with IOException from out or ApiException from the body.
     */
    void writeTo(OutputStream out) throws IOException, ApiException;
}
