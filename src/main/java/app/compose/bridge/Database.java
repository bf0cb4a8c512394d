package app.compose.bridge;

/** The ad SDK's process-wide instance, fetched before the ad-value user property is sent. */
public final class Database {
    private static volatile Database instance;

    private Database() {
    }

    public static Database getInstance() {
        // Double-checked locking: volatile makes the constructed instance visible to every thread.
        if (instance == null) {
            synchronized (Database.class) {
                if (instance == null) {
                    instance = new Database();
                }
            }
        }
        return instance;
    }
}
