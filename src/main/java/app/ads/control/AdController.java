package app.ads.control;

import app.ads.index.AdIndex;
import app.ads.list.NativeAdListAdapter;
import app.ads.renderer.AdRenderer;
import app.ads3.AdLoader2;
import app.ads3.IndexedAdWrapper;
import java.util.Collection;

/**
 * A list's ad rows between its own rows: maps the list's positions (ad rows included) to the inner
 * adapter's, and fills an ad position with an ad that the native-ad preloader (AdLoader2) holds.
 */
public final class AdController {
    public final int kind;
    public Object host;
    public Object adSize;
    public Object index;
    public Object binding;
    public Object listState;
    public NativeAdListAdapter adapter;

    public AdController(int kind) {
        this.kind = kind;
    }

    /** The list's row count: the inner rows plus the ad rows that stand among them. */
    public int adjustedCount(int innerCount) {
        int count = innerCount;
        for (int position : ((AdIndex) index).loadedPositions) {
            // loadedPositions is sorted ascending (it has headSet); each ad at or below the grown
            // count adds a row. Inner 5, ads {2,4,9}: 6, then 7, then 9 > 7 stops at 7.
            if (position > count) {
                break;
            }
            count++;
        }
        return count;
    }

    /** The inner adapter's position of a list position: the ad rows before it taken off. */
    public int toInnerPosition(int position) {
        // headSet counts the ads strictly before position: ads {2,4} and position 5 give inner 3.
        return position - ((AdIndex) index).loadedPositions.headSet(position).size();
    }

    /** Runs the task for the given ad positions, when there are any. */
    public void execute(Collection positions, Runnable task) {
        if (!positions.isEmpty()) {
            task.run();
        }
    }

    /** Fills an ad position with a preloaded ad; with none loaded (the networks gave no fill) it stays a plain row. */
    public void loadAt(int position) {
        // poll removes the ad, so one preloaded ad fills one position.
        IndexedAdWrapper ad = (IndexedAdWrapper) AdLoader2.loadedAds.poll();
        if (ad == null) {
            return;
        }
        AdIndex adIndex = (AdIndex) index;
        adIndex.renderers.put(position, new AdRenderer(ad.adHelper));
        // A position that already had an ad gets the new renderer but no refresh.
        if (adIndex.loadedPositions.add(position) && adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    /** Takes every ad row out (the list is gone). */
    public void clear() {
        AdIndex adIndex = (AdIndex) index;
        adIndex.loadedPositions.clear();
        adIndex.renderers.clear();
    }
}
