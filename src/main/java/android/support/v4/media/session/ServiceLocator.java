package android.support.v4.media.session;

import java.util.HashMap;
import java.util.Map;

/**
 * Process-wide services by class, registered at the app's start (EmailApplication registers the
 * account list, MailboxSession).
 */
public final class ServiceLocator {
    private static final Map<Class<?>, Object> services = new HashMap<>();

    private ServiceLocator() {
    }

    public static synchronized <T> void register(Class<T> type, T service) {
        // Registering a class again replaces the earlier service. A null service then reads as
        // unregistered.
        services.put(type, service);
    }

    public static synchronized <T> T get(Class<T> type) {
        Object service = services.get(type);
        if (service == null) {
            // This fails rather than returning null, so a lookup before registration surfaces at
            // the call.
            throw new IllegalStateException("No service registered for " + type.getName());
        }
        return type.cast(service);
    }
}
