package adjustcache;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustAttribution;

/**
 * The last attribution and adid that Adjust handed back. The ad SDK reads them as Adjust 4's
 * synchronous getAttribution()/attribution.adid; the served Adjust 5 answers them only through a
 * callback, so each read asks again and answers what the last callback gave (null until then).
 */
public final class AdjustReadCache {
    /**
     * Volatile so that a value written on the callback's thread is seen by a reader on any other
     * thread.
     */
    private static volatile AdjustAttribution lastAttribution;
    private static volatile String lastAdid;

    private AdjustReadCache() {
    }

    public static AdjustAttribution attribution() {
        // The callback may run after this returns, so a read answers the previous callback's
        // value.
        Adjust.getAttribution(read -> lastAttribution = read);
        return lastAttribution;
    }

    public static String adid() {
        Adjust.getAdid(read -> lastAdid = read);
        return lastAdid;
    }
}
