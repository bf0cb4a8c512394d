package app.ads;

import app.click.AmazonAdLoader;

/**
 * A task the ad SDK posts for later. Kind 21: an APS bid request that waited for APS to start
 * (target: its AmazonAdLoader) is made now. Kind 9: the ad SDK's event store drops its queued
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
        if (kind == 9) {
            ((eventstore.EventStore) target).cleanup();
        }
        if (kind == 21) {
            ((AmazonAdLoader) target).load(true);
        }
    }
}
