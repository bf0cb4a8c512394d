package auth;

import java.util.concurrent.CountDownLatch;

/** One caller waiting for a fresh token: gets the token or the error, then is released. */
public final class AuthWaiter {
    public final Holder tokenHolder = new Holder();
    public final Holder errorHolder = new Holder();
    /**
     * A count of one, so a single countDown releases every thread awaiting this waiter.
     */
    public final CountDownLatch latch = new CountDownLatch(1);

    /** What the waiter is handed. */
    public static final class Holder {
        public Object value;
    }
}
