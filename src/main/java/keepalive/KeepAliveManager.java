package keepalive;

/** The process-wide keep-alive holder that the login-reminder receivers touch before cancelling. */
public final class KeepAliveManager {
    private static volatile KeepAliveManager instance;

    public static KeepAliveManager getInstance() {
        if (instance == null) {
            synchronized (KeepAliveManager.class) {
                if (instance == null) {
                    instance = new KeepAliveManager();
                }
            }
        }
        return instance;
    }
}
