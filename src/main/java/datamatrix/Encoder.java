package datamatrix;

/** One Data Matrix encodation mode: encodes from the context's position on. */
public interface Encoder {
    void encodeAll(EncoderContext context);

    /**
     * Runs the whole mode; implementers supply encodeAll, not this.
     */
    default void encode(EncoderContext context) {
        encodeAll(context);
    }
}
