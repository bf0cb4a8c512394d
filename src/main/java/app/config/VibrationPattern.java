package app.config;

/** The vibration patterns a notification can use, as off/on durations in milliseconds. */
public enum VibrationPattern {
    /**
     * Fixed pairs of millisecond durations. The arrays are shared by every reader, so changing one
     * changes the pattern everywhere.
     */
    Default(new long[]{300, 200}),
    Pattern1(new long[]{100, 200}),
    Pattern2(new long[]{100, 500}),
    Pattern3(new long[]{200, 200}),
    Pattern4(new long[]{200, 500}),
    Pattern5(new long[]{500, 500});

    /** Maps a stored pattern number to its pattern (TextCodec.toVibratePattern). */
    public static final app.sync.codec.TextCodec codec = new app.sync.codec.TextCodec(0);

    public final long[] durations;

    VibrationPattern(long[] durations) {
        this.durations = durations;
    }
}
