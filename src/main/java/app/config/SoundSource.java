package app.config;

/** Where a notification sound comes from. */
public enum SoundSource {
    /**
     * The only constant, so a SoundSource is DEFAULT or null.
     */
    DEFAULT
}
