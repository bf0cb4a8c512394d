/*
 * Worker that drains its MessageDispatcher queue, handing each pending post to the PostQueue
 * callback's dispatch one at a time. The loop runs until the queue is empty, and running is false
 * again whenever run returns.
 */
package app.wrapper;

import app.messaging.MessageDispatcher;

import java.util.logging.Level;

public final class TaskRunner implements Runnable {
    public volatile boolean running;

    public final PostQueue callback;
    public final MessageDispatcher queue;

    public TaskRunner(final PostQueue callback) {
        this.callback = callback;
        this.queue = new MessageDispatcher();
    }

    @Override
    public final void run() {
        try {
            while (true) {
                PendingPost action = this.queue.popBlocking();
                // popBlocking can return null; the second tryPop inside synchronized(this) catches
                // a post that was queued after that null, before running is cleared and the loop
                // ends.
                if (action == null) {
                    synchronized (this) {
                        // final check
                        action = this.queue.tryPop();
                        if (action == null) {
                            this.running = false;
                            break;
                        }
                    }
                }

                this.callback.dispatch(action);
            }
        } catch (InterruptedException e) {
            this.callback.logger.log(Level.WARNING, Thread.currentThread().getName() + " was interruppted", e);
        } finally {
            this.running = false;
        }
    }
}
