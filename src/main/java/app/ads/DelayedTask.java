package app.ads;

import app.click.AmazonAdLoader;

/**
 * A task the ad SDK posts for later. Kind 21: an APS bid request that waited for APS to start
 * (target: its AmazonAdLoader) is made now. The message list's ads: kind 19 takes a gone list's ad
 * rows out (target: its app.ads.control.AdController), kind 20 is its rows' on-screen check (target:
 * its app.tracking.ImpressionTracker). Kind 9: the ad SDK's event store drops its queued
 * events (lifecycle.CleanupCoroutine, on a locale change).
 */
public final class DelayedTask implements Runnable {
    public final Object target;
    public final int kind;

    public DelayedTask(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Kind 9 is tested apart from the chain below, but no kind matches both, so at most one
        // action runs.
        if (kind == 9) {
            ((eventstore.EventStore) target).cleanup();
        }
        // target must be the kind's type or the cast throws; unknown kinds do nothing.
        if (kind == 21) {
            ((AmazonAdLoader) target).load(true);
        } else if (kind == 19) {
            ((app.ads.control.AdController) target).clear();
        } else if (kind == 20) {
            ((app.tracking.ImpressionTracker) target).check();
        }
    }
}
