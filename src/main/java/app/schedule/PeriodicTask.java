/*
 * Runs a wrapped task, then reschedules itself on the same scheduler to keep a fixed rate. All
 * times are in nanoseconds, and each next start is computed as drift + runCount * period. Each new
 * schedule's disposable replaces the previous one in sequentialTask. After sequentialTask is
 * disposed, the next run does not reschedule.
 */
package app.schedule;

import disposablehelpers.DisposalState;
import disposablehelpers.ReplaceableDisposable;

import java.util.concurrent.TimeUnit;

public final class PeriodicTask implements Runnable {
    public final Scheduler scheduler;
    public final Runnable runnable;
    public final ReplaceableDisposable sequentialTask;
    public long runCount;
    public final long period;
    public long drift;
    public long lastTime;

    public PeriodicTask(
            Scheduler scheduler,
            long drift,
            Runnable runnable,
            long lastTime,
            ReplaceableDisposable sequentialTask,
            long period) {
        this.scheduler = scheduler;
        this.drift = drift;
        this.runnable = runnable;
        this.sequentialTask = sequentialTask;
        this.period = period;
        this.lastTime = lastTime;
    }

    @Override
    public final void run() {
        this.runnable.run();
        ReplaceableDisposable sequentialTask = this.sequentialTask;
        if (sequentialTask.get() != DisposalState.DISPOSED) {
            TimeUnit timeUnit = TimeUnit.NANOSECONDS;
            Scheduler scheduler = this.scheduler;
            long now = Scheduler.now(timeUnit);
            long next;
            // Keep the fixed-rate schedule unless the clock jumped; then re-base it on the current time.
            if (now + LambdaSlot.tolerance >= this.lastTime
                    && now < this.lastTime + this.period + LambdaSlot.tolerance) {
                // Example: drift 1000, period 500, runCount 0 → runCount 1 and next 1500. If now
                // is 1020, the delay is 480. The schedule stays anchored to drift, so late runs do
                // not push later ones back.
                next = this.drift + ++this.runCount * this.period;
            } else {
                // Example: now 9000, period 500, runCount 2 → next 9500, runCount 3, and drift
                // becomes 9500 - 1500 = 8000. Later runs then follow 8000 + k * 500.
                next = now + this.period;
                this.drift = next - this.period * ++this.runCount;
            }
            // Stored so the next run can tell whether the clock jumped since this one.
            this.lastTime = now;
            sequentialTask.replace(
                            scheduler.scheduleDirect(
                                    this, next - now, timeUnit));
        }
    }
}
