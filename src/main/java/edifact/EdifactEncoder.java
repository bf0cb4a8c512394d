package edifact;

import datamatrix.Encoder;
import datamatrix.EncoderContext;
import datamatrix.ZxingEncoders;

/** Data Matrix EDIFACT encodation: ZXing's EdifactEncoder. */
public class EdifactEncoder implements Encoder {
    public final int kind;

    public EdifactEncoder(int kind) {
        this.kind = kind;
    }

    @Override
    public void encodeAll(EncoderContext context) {
        // Runs ZXing's EdifactEncoder, round-tripping the context's state.
        ZxingEncoders.encode("EdifactEncoder", context);
    }
}
