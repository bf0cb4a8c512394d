/*
 * Holds a table from MediationType ordinals to switch labels: ordinal 1 maps to 1, ordinal 0 maps
 * to 2, and all others stay 0.
 */
package app.compose.bridge;

import app.ads.config.MediationType;

public abstract class MediationSwitchMap {
    public static final int[] $SwitchMap$app$ads$config$MediationType;

    static {
        // Maps enum ordinals to switch case labels.
        int[] iArr = new int[MediationType.values().length];
        iArr[1] = 1;
        iArr[0] = 2;
        $SwitchMap$app$ads$config$MediationType = iArr;
    }

}
