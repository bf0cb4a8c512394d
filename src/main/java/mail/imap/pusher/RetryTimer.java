package mail.imap.pusher;

import java.util.concurrent.ScheduledFuture;

/** A folder push's pending retry: [active] until it has run or is cancelled. */
public final class RetryTimer {
    public final ScheduledFuture<?> retry;
    public volatile boolean active = true;

    public RetryTimer(ScheduledFuture<?> retry) {
        this.retry = retry;
    }

    public void cancel() {
        active = false;
        // false: a retry already running is not interrupted; only runs not yet started are
        // stopped.
        retry.cancel(false);
    }
}
