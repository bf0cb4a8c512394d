package adload;

import java.util.HashMap;

/** The loaded ads by placement and the placement the current screen shows. */
public final class FcmTokenCallback {
    public Object currentPlacement;
    /**
     * Created empty with the holder and typed Object, so readers cast it.
     */
    public final Object adsByPlacement = new HashMap<Object, Object>();
}
