package app.pagecache.suspend;

import app.db.LocalStore;

/** The local store's queues as a folder's operations reach them: its task queue. */
public final class Objects2 {
    public final TaskQueue taskQueue;
    /** The pending-command factories, by command name. */
    public final Handlers handlers = new Handlers();

    public Objects2(LocalStore store) {
        // One TaskQueue per Objects2, bound to the store given here.
        this.taskQueue = new TaskQueue(store);
    }

    /**
     * Runs work on the store's database, in turn: inside an operation that already holds the
     * database it runs as part of that operation's transaction.
     */
    public static final class TaskQueue {
        private final LocalStore store;

        TaskQueue(LocalStore store) {
            this.store = store;
        }

        public Object enqueue(boolean exclusive, DatabaseAction action) {
            // Returns whatever the store's execute gives for the action; callers cast it.
            return store.execute(action);
        }
    }

    /** Pending-command factories by the command name stored with each row. */
    public static final class Handlers {
        /**
         * Starts empty; registering a name twice keeps only the last factory.
         */
        public final java.util.Map<String, app.command.CommandFactory<?>> byName = new java.util.HashMap<>();
    }
}
