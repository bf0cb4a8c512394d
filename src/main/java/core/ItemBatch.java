package core;

import java.util.List;

/** A batch of items, trimmed in place by a {@link BatchTrimmer}. */
public final class ItemBatch {
    /**
     * The caller's list itself, not a copy, so trimming changes it in place.
     */
    public final List items;

    public ItemBatch(List items) {
        this.items = items;
    }
}
