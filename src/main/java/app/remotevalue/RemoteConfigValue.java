package app.remotevalue;

/**
 * One remote-config value with where it came from (source: 0 static default, 1 in-app default,
 * 2 fetched from the server, as Firebase Remote Config numbers them).
 */
public final class RemoteConfigValue {
    public final int source;
    public final String value;

    public RemoteConfigValue(int source, String value) {
        this.source = source;
        this.value = value;
    }

    /** "true"/"1"/"yes"/"on" and "false"/"0"/"no"/"off"/"" as Firebase reads them; else throws. */
    public boolean asBoolean() {
        // Trimmed and lower-cased with Locale.ROOT, so " ON " reads as true whatever the device
        // locale. Null counts as "" and so reads as false.
        String v = value == null ? "" : value.trim().toLowerCase(java.util.Locale.ROOT);
        if (v.equals("true") || v.equals("1") || v.equals("yes") || v.equals("on")) {
            return true;
        }
        if (v.equals("false") || v.equals("0") || v.equals("no") || v.equals("off") || v.isEmpty()) {
            return false;
        }
        // Any other text, for example "2", throws rather than falling back to a default.
        throw new IllegalArgumentException("[Value: " + value + "] cannot be converted to a boolean.");
    }
}
