package ads;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * Stand-in for the ad SDK's scroll report (the in-house ad SDK is not served): a screen tells it
 * which way its content scrolls, so that the SDK's floating ad can get out of the way. Only the
 * last direction per target is kept.
 */
public final class AdLog {
    public static final Map<Object, Boolean> lastScrollDown = new WeakHashMap<>();

    private AdLog() {
    }

    public static synchronized void onScrolled(Object target, boolean down) {
        if (target != null) {
            lastScrollDown.put(target, down);
        }
    }
}
