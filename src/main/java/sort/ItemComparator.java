package sort;

import changelog.ReleaseItem;

import java.util.Comparator;

/** Orders change log releases newest first, by version code. */
public final class ItemComparator implements Comparator<Object> {
    public final int kind;

    public ItemComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object first, Object second) {
        // Comparing second before first reverses the order, so higher version codes come first; an
        // item that is not a ReleaseItem throws ClassCastException.
        return Integer.compare(((ReleaseItem) second).versionCode, ((ReleaseItem) first).versionCode);
    }
}
