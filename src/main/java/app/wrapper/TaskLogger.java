/*
 * Logging sink for task code, taking a java.util.logging level, a message and optionally a
 * throwable.
 */
package app.wrapper;

import java.util.logging.Level;

public interface TaskLogger {
    void log(Level level, String msg);

    void log(Level level, String msg, Throwable e);
}
