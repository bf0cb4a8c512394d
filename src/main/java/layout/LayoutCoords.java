package layout;

// Written for app.dispatch.DispatchLambda (no file held it): only the members it calls.
/** A layout's coordinates: whether it is attached and its packed int size (width high, height low). */
public interface LayoutCoords {
    boolean isAttached();

    /**
     * Packed as width = size >> 32 and height = (int) size; e.g. 100x40 is (100L << 32) | 40.
     */
    long size();
}
