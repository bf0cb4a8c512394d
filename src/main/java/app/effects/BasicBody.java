package app.effects;

/** A message body that records its content-transfer-encoding. */
public class BasicBody implements EncodedBody {
    public String encoding;

    public BasicBody(String encoding) {
        this.encoding = encoding;
    }

    @Override
    public String getEncoding() {
        return encoding;
    }

    @Override
    public void setEncoding(String encoding) {
        // Any value is stored, null included. Nothing checks that it names a known encoding.
        this.encoding = encoding;
    }
}
