package fragment.strictmode;

import java.util.LinkedHashMap;

public final class StrictModeDefaults {

    /**
     * Single shared instance; the class keeps no fields of its own.
     */
    public static final StrictModeDefaults INSTANCE = new StrictModeDefaults();

    static {
        // the policy map is created but never kept
        new LinkedHashMap<>();
    }
}
