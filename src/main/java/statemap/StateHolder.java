package statemap;

import java.util.HashMap;
import java.util.Map;

/** A map of state values by key (com.bumptech.glide.BB8Bb8bBbB88_2.getNullableValue reads it). */
public final class StateHolder {
    /**
     * Keys match by identity, so look values up with the same ChatComposables instance.
     */
    public final Map<ChatComposables, Object> values = new HashMap<>();
}
