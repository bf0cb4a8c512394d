/*
 * Exposes the single trace header name X-Cloud-Trace-Context as an immutable one-element list, and
 * builds a CollectionUtils with its DEFAULT value when the class loads.
 */
package app.trace;

import app.util.CollectionUtils;

import app.context.ContextUtils;

import java.util.Collections;
import java.util.List;

public final class TraceHeaders extends ContextUtils {
    public static final List TRACE_HEADERS = Collections.singletonList("X-Cloud-Trace-Context");

    static {
        new CollectionUtils(CollectionUtils.DEFAULT);
    }
}
