package startup;

/** Stand-in for Firebase Crashlytics' data collection arbiter (not served): instance holds the Crashlytics core. */
public class DataCollectionGate {
    public Object instance;
}
