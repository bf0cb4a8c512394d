package layout;

import kotlin.jvm.functions.Function1;

// Written for app.dispatch.DispatchLambda (no file held it): only the members it calls.
/** Something placed at a packed int offset (x high, y low), with a z index and an optional layer block. */
public abstract class PlacedItem {
    /**
     * Packed as x = offset >> 32 and y = (int) offset; e.g. (5, 7) is (5L << 32) | 7.
     */
    public long offset;

    public abstract void placeAt(long position, float zIndex, Function1 layerBlock);
}
