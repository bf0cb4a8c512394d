/*
 * Builds the lookup once: ordinal 1 gives case 1, ordinal 0 gives case 2, and every other ordinal
 * stays 0.
 */
package app.compose.bridge;

import app.ads.config.MediationType;

// Maps MediationType ordinals to switch case indices
public abstract class AdTypeSwitchMap {
    public static final int[] mediationTypeSwitchMap;

    static {
        int[] map = new int[MediationType.values().length];
        try {
            map[1] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[0] = 2;
        } catch (NoSuchFieldError e) {}
        mediationTypeSwitchMap = map;
    }
}
