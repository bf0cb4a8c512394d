package android.support.v4.media.session;

import java.util.HashMap;
import java.util.Map;

import app.config.MailboxSession;

/**
 * Process-wide services by class. The account list (MailboxSession) is made on first use;
 * others must be registered first.
 */
public final class ServiceLocator {
    private static final Map<Class<?>, Object> services = new HashMap<>();

    private ServiceLocator() {
    }

    public static synchronized <T> void register(Class<T> type, T service) {
        services.put(type, service);
    }

    public static synchronized <T> T get(Class<T> type) {
        Object service = services.get(type);
        if (service == null && type == MailboxSession.class) {
            service = new MailboxSession();
            services.put(type, service);
        }
        if (service == null) {
            throw new IllegalStateException("No service registered for " + type.getName());
        }
        return type.cast(service);
    }
}
