/*
 * Logging contract with methods for plain, formatted, tagged, object-pair and throwable messages,
 * plus SSL failures, a logger name and per-level enabled checks.
 */
package app.logging;

import javax.net.ssl.SSLException;

public interface Logger2 {

    void logWithObjectArgs(Object args, String message, Object theme);

    void logObjectPair(Object firstObject, String message, Object secondObject);

    void logDebug(String message, Object... furtherInfo);

    void logInfo(String message);

    void logSslFailure(String message, SSLException theProblem);

    void logObjectWithTag(Object value, String tag);

    void logTrace(String traceMessage);

    void logFormatted(String template, Object... args);

    void logThrowable(String message, Throwable cause);

    void logException(String message, Exception exception);

    void logObjects(Object... object);

    void logTagged(String format, String tag, String message);

    /**
     * Callers can test these flags before building a message, so nothing is formatted for a level
     * that is switched off.
     */
    boolean isDebugEnabled();

    String getName();

    boolean isWarnEnabled();

    boolean isInfoEnabled();

    boolean isErrorEnabled();
}
