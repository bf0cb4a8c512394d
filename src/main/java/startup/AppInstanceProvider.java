package startup;

/**
 * The app-wide instance that MainActivity makes sure exists when the login reminder
 * notification is tapped (app.di2.AppInstanceProvider's getInstance).
 */
public final class AppInstanceProvider {
    public static volatile AppInstanceProvider instance;

    public static AppInstanceProvider getInstance() {
        if (instance == null) {
            synchronized (AppInstanceProvider.class) {
                if (instance == null) {
                    instance = new AppInstanceProvider();
                }
            }
        }
        return instance;
    }
}
