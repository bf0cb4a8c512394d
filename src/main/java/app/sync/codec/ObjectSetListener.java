package app.sync.codec;

/** Told when an object is set. */
public interface ObjectSetListener {
    /**
     * obj is the object just set, of any type.
     */
    void onObjectSet(Object obj);
}
