/*
 * Receives a Clock as its connection and reports its database name.
 */
package app.db;

import app.storage.Clock;

public interface ConnectionListener {

    void setConnection(Clock connection);

    String getDatabaseName();
}
