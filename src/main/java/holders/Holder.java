package holders;

/** Holds one value. */
public class Holder {
    /**
     * Null until set, and of any type, so readers must cast it.
     */
    public Object value;
}
