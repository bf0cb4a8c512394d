package datamatrix;

/** Data Matrix Text (kind 0) or ANSI X12 (kind 1) encodation: ZXing's TextEncoder / X12Encoder. */
public class TextModeEncoder implements Encoder {
    public final int kind;

    public TextModeEncoder(int kind) {
        this.kind = kind;
    }

    @Override
    public void encodeAll(EncoderContext context) {
        // Any kind other than 0 runs X12, not only kind 1.
        ZxingEncoders.encode(kind == 0 ? "TextEncoder" : "X12Encoder", context);
    }
}
