/*
 * Base scheduler that subclasses implement through scheduleDirect. It builds fixed-rate repetition
 * on top of that method with PeriodicTask.
 */
package app.schedule;

import disposablehelpers.NoOpDisposable;
import disposablehelpers.ReplaceableDisposable;

import disposables.Disposable;

import java.util.concurrent.TimeUnit;

public abstract class Scheduler implements Disposable {
    /**
     * Uses System.nanoTime when LambdaSlot.useMillisClock is set, and wall-clock milliseconds
     * otherwise. Either value is converted to the requested unit.
     */
    public static long now(TimeUnit timeUnit) {
        if (LambdaSlot.useMillisClock)
            return timeUnit.convert(System.nanoTime(), TimeUnit.NANOSECONDS);
        else
            return timeUnit.convert(System.currentTimeMillis(), TimeUnit.MILLISECONDS);
    }

    public abstract Disposable scheduleDirect(Runnable runnable, long delay, TimeUnit timeUnit);

    /**
     * The returned handle is sequentialTask, whose content is replaced after each run. Disposing
     * it stops further rescheduling. If scheduleDirect returns NoOpDisposable.INSTANCE, that value
     * is returned as is.
     */
    public final Disposable schedulePeriodically(
            Runnable runnable, long initialDelay, long period, TimeUnit timeUnit) {
        Disposable scheduled;
        ReplaceableDisposable first = new ReplaceableDisposable();
        ReplaceableDisposable sequentialTask = new ReplaceableDisposable();
        sequentialTask.lazySet(first);
        TimeUnit timeUnit2 = TimeUnit.NANOSECONDS;
        long nanos = timeUnit.toNanos(period);
        long now = Scheduler.now(timeUnit2);
        // The absolute first start in nanoseconds becomes the task's drift, and now becomes its
        // lastTime for clock-jump checks.
        long start = now + timeUnit.toNanos(initialDelay);
        scheduled = scheduleDirect(
                new PeriodicTask(this, start, runnable, now, sequentialTask, nanos), initialDelay, timeUnit);
        if (scheduled == NoOpDisposable.INSTANCE) {
            return scheduled;
        }
        first.replace(scheduled);
        return sequentialTask;
    }
}
