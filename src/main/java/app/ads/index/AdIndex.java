package app.ads.index;

import adhost.AdHost;
import app.ads.renderer.AdRenderer;
import app.adview.AdPositions;
import java.util.HashMap;
import java.util.TreeSet;

/**
 * Where a list's ad rows are: the positions asked for ads ([adPositions]), those that hold a loaded
 * ad ([loadedPositions], ascending, as list positions) and each one's renderer.
 */
public final class AdIndex {
    public final AdHost host;
    public final AdPositions adPositions = new AdPositions();
    /**
     * isAd reads adPositions and isInserted reads this set, so a position can be asked for an ad
     * without holding one yet.
     */
    public final TreeSet<Integer> loadedPositions = new TreeSet<>();
    /**
     * Keyed by list position, the same positions as loadedPositions.
     */
    public final HashMap<Integer, AdRenderer> renderers = new HashMap<>();

    public AdIndex(AdHost host) {
        this.host = host;
    }

    /** Whether the position is asked for an ad. */
    public boolean isAd(int position) {
        return adPositions.positions.contains(position);
    }

    /** Whether an ad row stands at the position. */
    public boolean isInserted(int position) {
        return loadedPositions.contains(position);
    }
}
