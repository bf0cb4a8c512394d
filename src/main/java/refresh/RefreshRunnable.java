package refresh;

/** The preference list's pending refresh, posted on its handler. */
public interface RefreshRunnable extends Runnable {
}
