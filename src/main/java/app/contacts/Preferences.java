package app.contacts;

import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.functions.Function1;

import java.util.Comparator;

/**
 * Orders items by a key ([selector]); kind 3, the only kind the files build, puts the greatest
 * (for a date: the newest) first.
 */
public final class Preferences implements Comparator<Object> {
    public final Function1<Object, Comparable<?>> selector;
    public final int kind;

    public Preferences(Function1 selector, int kind) {
        this.selector = selector;
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        // Any other kind throws on the first comparison.
        if (kind != 3) {
            throw new errors.UnknownStateException();
        }
        // b before a for descending order. compareValues puts null first, so swapped, null keys
        // sort last.
        return ComparisonsKt.compareValues(selector.invoke(b), selector.invoke(a));
    }
}
