package scheduling;

import workitems.WorkItem;

/** Hands delayed work to a scheduler when its time comes (app.handler.MultiTaskRunnable kind 3). */
public class ConstraintTrackingScheduler {
    public static final String TAG = "DelayedWorkTracker";

    public final Scheduler scheduler;

    public ConstraintTrackingScheduler(Scheduler scheduler) {
        this.scheduler = scheduler;
    }

    /**
     * Receives each delayed work item once its time comes. scheduler is fixed at construction.
     */
    public interface Scheduler {
        void schedule(WorkItem item);
    }
}
