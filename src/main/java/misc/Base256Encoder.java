package misc;

import datamatrix.Encoder;
import datamatrix.EncoderContext;
import datamatrix.ZxingEncoders;

/** Data Matrix Base 256 encodation: ZXing's Base256Encoder. */
public class Base256Encoder implements Encoder {
    public final int kind;

    public Base256Encoder(int kind) {
        this.kind = kind;
    }

    @Override
    public void encodeAll(EncoderContext context) {
        // The whole encodation goes to ZXing's encoder by name; kind is not read here.
        ZxingEncoders.encode("Base256Encoder", context);
    }
}
