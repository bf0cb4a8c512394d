package navigation;

// Written for app.callbacks.DispatchLambda (no file held it): only the members it calls.
/** Builder of a bottom-bar navigation's options. */
public final class NavOptionsBuilder {
    /** The options being built. */
    public static final class Options {
        /**
         * Values not set stay at -1: no pop-up destination and no enter or exit animation.
         */
        public int popUpTo = -1;
        public int inclusive;
        public int enterAnim = -1;
        public int exitAnim = -1;
    }

    public final Options options = new Options();
    public int restoreState;
    public boolean popUpToId;
}
