/*
 * Runs a task unless it has been disposed. If the task throws, this object disposes itself, which
 * also disposes the scheduler it holds. It then passes the error to MailUtils.reportUndeliverable
 * and rethrows it.
 */
package app.schedule;

import app.mail.util.MailUtils;

import disposables.Disposable;

import tasks.TaskRunnable;

public final class ScheduledRunnable implements Disposable, Runnable {
    public final Runnable runnable;
    public final Scheduler disposable;
    /**
     * Volatile, so a dispose on one thread stops a later run on another.
     */
    public volatile boolean disposed;

    public ScheduledRunnable(TaskRunnable task, Scheduler scheduler) {
        this.runnable = task;
        this.disposable = scheduler;
    }

    @Override
    public final void dispose() {
        this.disposed = true;
        this.disposable.dispose();
    }

    @Override
    public final void run() {
        if (!this.disposed) {
            try {
                this.runnable.run();
            } catch (Throwable th) {
                dispose();
                MailUtils.reportUndeliverable(th);
                throw th;
            }
        }
    }
}
