package params;

import codec.RecordCodec;

/** Starts a transport context (backend name, priority, extras). */
public final class Param {
    private Param() {
    }

    public static RecordCodec newBuilder() {
        // Each call makes a new RecordCodec, so no state carries between builders.
        return new RecordCodec();
    }
}
