/*
 * Pairs a per-instance executor field with one cached thread pool, created at class load and
 * shared by every user.
 */
package app.wrapper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ExecutorHolder {
    public static final ExecutorService sharedExecutor = Executors.newCachedThreadPool();

    public ExecutorService executor;
}
