package listdiff;

import java.util.List;

/** A new list for a ListDiffer, with the generation it was scheduled as (app.handler.MultiTaskRunnable kind 11). */
public class PendingDiff {
    public final ListDiffer differ;
    /**
     * This is compared with the differ's maxScheduledGeneration, and only the latest is applied.
     */
    public final int generation;
    public final List newList;
    public final Runnable commitCallback;

    public PendingDiff(ListDiffer differ, int generation, List newList, Runnable commitCallback) {
        this.differ = differ;
        this.generation = generation;
        this.newList = newList;
        this.commitCallback = commitCallback;
    }
}
