package com.google.firebase.remoteconfig;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for Firebase Remote Config (not served). Nothing is fetched: a key answers its
 * in-app default (setDefaultsAsync), else the library's static default (0 for a long).
 */
public final class FirebaseRemoteConfig {
    public static final long DEFAULT_VALUE_FOR_LONG = 0L;
    public static final int VALUE_SOURCE_DEFAULT = 1;
    private static final FirebaseRemoteConfig INSTANCE = new FirebaseRemoteConfig();
    private final Map<String, Object> defaults = new ConcurrentHashMap<>();

    public static FirebaseRemoteConfig getInstance() {
        return INSTANCE;
    }

    /** Fetches and activates the remote values: nothing is fetched, so it completes with false. */
    public com.google.android.gms.tasks.Task<Boolean> triggerConfigUpdate() {
        return com.google.android.gms.tasks.Tasks.forResult(false);
    }

    /**
     * Applies at once and returns nothing; the library returns a Task and writes the defaults
     * asynchronously.
     */
    public void setDefaultsAsync(Map<String, Object> values) {
        defaults.clear();
        defaults.putAll(values);
    }

    /** Every key with a value: only in-app defaults, as nothing is fetched. */
    public Map<String, Object> getAll() {
        return new java.util.HashMap<>(defaults);
    }

    /**
     * The fetch: nothing is fetched, so it completes at once, successfully, and the in-app
     * defaults stay the active values.
     */
    public com.google.android.gms.tasks.Task<Boolean> fetchAndActivate() {
        return com.google.android.gms.tasks.Tasks.forResult(Boolean.FALSE);
    }

    /** A key's in-app default as a string, else the library's static default "". */
    public String getString(String key) {
        Object value = defaults.get(key);
        return value != null ? value.toString() : "";
    }

    public long getLong(String key) {
        Object value = defaults.get(key);
        if (value instanceof Number) {
            return ((Number) value).longValue();
        }
        if (value != null) {
            try {
                return Long.parseLong(value.toString().trim());
            } catch (NumberFormatException ignored) {
                // An unparsable value falls back to the static default, as the library does.
            }
        }
        return DEFAULT_VALUE_FOR_LONG;
    }

    /** A key's in-app default as a boolean ("true"/"1" and the like, as the library reads it), else false. */
    public boolean getBoolean(String key) {
        Object value = defaults.get(key);
        if (value instanceof Boolean) {
            return (Boolean) value;
        }
        return value != null && java.util.Arrays.asList("1", "true", "t", "yes", "y", "on").contains(value.toString().trim().toLowerCase());
    }
}
