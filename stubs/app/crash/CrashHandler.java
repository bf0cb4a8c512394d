package app.crash;

/*
 * Stand-in for Firebase Crashlytics internals (not served): the native component's deferred proxy, holding the component once it is available.
 */
import java.util.concurrent.atomic.AtomicReference;

public class CrashHandler {
    public final AtomicReference<CrashHandler> holderRef = new AtomicReference<>();
}
