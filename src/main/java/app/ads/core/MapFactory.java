/*
 * Supplies a value on demand as a no-argument function: code 0 builds a new FolderSession around a
 * fresh empty LinkedHashMap on each call, and any other code yields null.
 */
package app.ads.core;

import java.util.LinkedHashMap;

/**
 * Factory whose result depends on {@code code}: 0 creates a FolderSession over an empty LinkedHashMap.
 */
public final class MapFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public static final MapFactory LINKED_MAP = new MapFactory(0, 0);
    public static final MapFactory NULL_FACTORY = new MapFactory(0, 1);

    public final int code;

    /**
     * arity goes to the Lambda base; both shared instances pass 0, matching Function0.
     */
    public MapFactory(int arity, int code) {
        super(arity);
        this.code = code;
    }

    @Override
    public final Object invoke() {
        switch (code) {
            case 0: {
                return new FolderSession(new LinkedHashMap<>());
            }
            case 1: {
                return null;
            }
            default: {
                return null;
            }
        }
    }
}
