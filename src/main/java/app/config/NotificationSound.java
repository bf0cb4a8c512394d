package app.config;

/** A notification sound setting: its flag, sound URI, mode and source. */
public final class NotificationSound {
    public final boolean enabled;
    public final String uri;
    public final NotificationMode mode;
    public final SoundSource source;

    public NotificationSound(boolean enabled, String uri, NotificationMode mode, SoundSource source) {
        this.enabled = enabled;
        this.uri = uri;
        this.mode = mode;
        this.source = source;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof NotificationSound)) return false;
        NotificationSound other = (NotificationSound) obj;
        // uri may be null on either side (Objects.equals); mode and source are enums compared by
        // identity. Uses the same four fields as hashCode, so equal sounds hash equally.
        return enabled == other.enabled && java.util.Objects.equals(uri, other.uri) && mode == other.mode && source == other.source;
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(enabled, uri, mode, source);
    }
}
