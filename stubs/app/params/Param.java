package app.params;

/*
 * Stand-in for Google datatransport's runtime internals (not served): TransportContext, one backend and priority that events are scheduled for.
 */
public final class Param {
    /**
     * app.config.AppComponents lists this name among the app's Koin modules too (not a part of the
     * stand-in); no file tells its definitions, so it declares none.
     */
    public static final org.koin.core.module.Module INSTANCE = new org.koin.core.module.Module();

    public final String backendName;
    public final int priority;

    public Param(String backendName, int priority) {
        this.backendName = backendName;
        this.priority = priority;
    }
}
