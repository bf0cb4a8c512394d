package logging;

/** Log levels, least severe first. */
public enum LogLevel {
    /**
     * Ordinal grows with severity, so the order matters.
     */
    VERBOSE, DEBUG, INFO, WARN, ERROR
}
