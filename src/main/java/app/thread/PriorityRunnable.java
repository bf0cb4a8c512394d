/*
 * Runs a wrapped task according to mode. Mode 0 resets the current thread to default priority, and
 * other values besides 1 drop it to background priority. Mode 1 keeps the priority and logs any
 * thrown Exception instead of propagating it.
 */
package app.thread;

import android.os.Process;

import app.util4.ButtonComponent;

/** Runs a task at the thread priority chosen by its mode, or logs its failure. */
public final class PriorityRunnable implements Runnable {
    
    public final int    mode;
    public final Runnable runnable;
    
    public PriorityRunnable(int mode, Runnable runnable) {
        this.mode     = mode;
        this.runnable = runnable;
    }
    
    @Override public final void run() {
        
        switch (mode) {
            case 0:
                // The priority change stays on the current thread after run returns, so a pooled
                // thread keeps it for later tasks.
                Process.setThreadPriority(Process.THREAD_PRIORITY_DEFAULT);
                runnable.run();
                break;
            case 1:
                try {
                    runnable.run();
                    
                } catch (Exception e) {
                    // Only Exception is caught and logged here; an Error still propagates to the
                    // caller.
                    ButtonComponent.logError("Executor", "Background execution failure.", e);
                }
                break;
            default:
                Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
                runnable.run();
                break;
        }
    }
}
