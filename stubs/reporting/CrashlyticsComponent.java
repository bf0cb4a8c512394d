package reporting;

import crashreport.CrashReportCore;

/** Stand-in for Firebase Crashlytics' entry object (not served): it holds the report core. */
public final class CrashlyticsComponent {
    public final Providers providers = new Providers();

    public static final class Providers {
        public final CrashReportCore reportCore = new CrashReportCore();
    }
}
