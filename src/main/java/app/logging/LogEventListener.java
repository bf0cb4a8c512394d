package app.logging;

/** One name/value pair (a header) handed to its holder. */
public interface LogEventListener {
    /**
     * Called once per header, with that header's name and value.
     */
    void onLogEvent(String name, String value);
}
