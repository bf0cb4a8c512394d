/*
 * A closeable connection exposing its Clock and a write-ahead-logging toggle.
 */
package app.db;

import app.storage.Clock;

import java.io.Closeable;

public interface DatabaseConnection extends Closeable {

    Clock getConnection();

    void setWriteAheadLoggingEnabled(boolean enabled);
}
