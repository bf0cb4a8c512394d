package reports;

/** Stand-in for Firebase Crashlytics' core (not served): owner holds its report controller. */
public class ReportManager {
    public Object owner;
}
