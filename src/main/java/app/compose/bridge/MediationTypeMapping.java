package app.compose.bridge;

import app.ads.config.MediationType;

/**
 * MediationType ordinal 1 maps to case 1 and ordinal 0 to case 2. Any other ordinal stays 0 and
 * falls to the default branch, so reordering the enum needs these indexes updated.
 */
public abstract class MediationTypeMapping {
    // Maps MediationType ordinals to the case labels of a switch over that enum
    public static final int[] $SwitchMap$app$ads$config$MediationType = new int[MediationType.values().length];

    static {
        try {
            $SwitchMap$app$ads$config$MediationType[1] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$ads$config$MediationType[0] = 2;
        } catch (NoSuchFieldError e) {}
    }
}
