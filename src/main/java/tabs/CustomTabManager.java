package tabs;

/**
 * A Custom Tabs service binding: the context it binds from (a WeakReference), the connected
 * client (an AtomicReference), the latch counted down once the client is known or binding
 * failed, and the service connection.
 */
public final class CustomTabManager {
    public Object contextRef;
    public Object client;
    /**
     * Counted down once the client is set or binding fails; waiters then read client.
     */
    public Object clientLatch;
    public Object connection;
}
