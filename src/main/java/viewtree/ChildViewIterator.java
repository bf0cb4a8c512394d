package viewtree;

import android.view.View;
import android.view.ViewGroup;

import java.util.Iterator;
import java.util.NoSuchElementException;

/** Iterates over a view group's direct children in order. */
public final class ChildViewIterator implements Iterator<View> {
    public final ViewGroup group;
    public final int kind;
    private int index;

    public ChildViewIterator(ViewGroup group, int kind) {
        this.group = group;
        this.kind = kind;
    }

    @Override
    public boolean hasNext() {
        // A null group has nothing to iterate; the count is read on each call.
        return group != null && index < group.getChildCount();
    }

    @Override
    public View next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        // index counts the children already returned.
        return group.getChildAt(index++);
    }
}
