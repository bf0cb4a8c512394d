package reflect;

import java.util.Collections;
import java.util.List;

/** A one-element list of a class (the components that app.config.AppConfig names). */
public final class ScopeLists {
    private ScopeLists() {
    }

    /**
     * The list is immutable; adding to it throws UnsupportedOperationException.
     */
    public static List classRef(Class type) {
        return Collections.singletonList(type);
    }
}
