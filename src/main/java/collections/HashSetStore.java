package collections;

// Written for app.dispatch.DispatchLambda (no file held it): only the members it calls.
/** An open-addressed set: its element slots and one control byte per slot, eight per metadata word. */
public final class HashSetStore {
    public Object[] elements;
    /**
     * Each long packs eight one-byte control entries, so the byte for slot i lies in metadata[i >>
     * 3].
     */
    public long[] metadata;

    public HashSetStore(Object[] elements, long[] metadata) {
        this.elements = elements;
        this.metadata = metadata;
    }
}
