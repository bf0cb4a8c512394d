package components;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import reporting.CrashlyticsComponent;

/**
 * Stand-in for the Firebase app's component registry (FirebaseApp.get, under the name the app
 * uses; Firebase Crashlytics is not served). It holds the Crashlytics component.
 */
public final class AppComponents {
    private static final AppComponents INSTANCE = new AppComponents();
    private final Map<Class<?>, Object> components = new ConcurrentHashMap<>();

    private AppComponents() {
        components.put(CrashlyticsComponent.class, new CrashlyticsComponent());
    }

    public static AppComponents getInstance() {
        return INSTANCE;
    }

    public Object get(Class<?> type) {
        return components.get(type);
    }
}
