package crashreport;

import tasks.UriTaskHolder;

/** Stand-in for Crashlytics' core (not served): the worker that writes reports in order. */
public final class CrashReportCore {
    public final UriTaskHolder worker = new UriTaskHolder();
}
