package app.storage;

/** A database connection, as a ConnectionListener is handed it. */
public interface Clock {
}
