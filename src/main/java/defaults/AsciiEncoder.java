package defaults;

import datamatrix.Encoder;
import datamatrix.EncoderContext;
import datamatrix.ZxingEncoders;

/** Data Matrix ASCII encodation (the default mode): ZXing's ASCIIEncoder. */
public class AsciiEncoder implements Encoder {
    @Override
    public void encodeAll(EncoderContext context) {
        // State round-trips through ZxingEncoders.
        ZxingEncoders.encode("ASCIIEncoder", context);
    }
}
