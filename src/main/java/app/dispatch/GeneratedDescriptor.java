package app.dispatch;

import java.util.Arrays;
import java.util.Map;

// Written for app.dispatch.DispatchLambda (no file held it): only the members it calls.
/** A generated class descriptor: its element names filled in order, and a name-to-index map once full. */
public class GeneratedDescriptor {
    public final String serialName;
    public final int elementCount;
    /** Index of the last element added; -1 before the first. */
    public int addedCount = -1;
    public final String[] names;
    public final boolean[] optional;
    public final Object[] annotations;
    public Map indices;

    public GeneratedDescriptor(String serialName, int elementCount) {
        this.serialName = serialName;
        this.elementCount = elementCount;
        // All three arrays have elementCount slots, indexed by element position.
        this.names = new String[elementCount];
        // Until an element is added, its name reads "[UNINITIALIZED]" rather than null.
        Arrays.fill(names, "[UNINITIALIZED]");
        this.optional = new boolean[elementCount];
        this.annotations = new Object[elementCount];
    }
}
