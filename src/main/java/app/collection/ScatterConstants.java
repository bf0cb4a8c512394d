package app.collection;

/** androidx.collection's published scatter-map constants, reached from Java. */
public final class ScatterConstants {
    /**
     * The metadata of a map with no slots.
     */
    public static final long[] emptyGroup = androidx.collection.ScatterMapKt.EmptyGroup;

    private ScatterConstants() {}

    /** The map's published arrays (public in bytecode, internal to Kotlin callers). */
    public static long[] metadata(androidx.collection.ScatterMap<?, ?> map) { return map.metadata; }
    public static Object[] keys(androidx.collection.ScatterMap<?, ?> map) { return map.keys; }
    public static Object[] values(androidx.collection.ScatterMap<?, ?> map) { return map.values; }
    public static int findInsertIndex(androidx.collection.MutableScatterMap<Object, ?> map, Object key) { return map.findInsertIndex(key); }
    public static Object removeValueAt(androidx.collection.MutableScatterMap<?, ?> map, int index) { return map.removeValueAt(index); }
}
