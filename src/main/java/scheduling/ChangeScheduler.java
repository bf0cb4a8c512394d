package scheduling;

import kotlin.jvm.functions.Function1;

/**
 * Compose's onRequestApplyChangesListener as the copied focus invalidation tracker
 * (app.tree.InvalidationTracker) takes it: it is handed the pass to run (FocusActionTask kind 12)
 * and runs it once the current changes are applied.
 */
public interface ChangeScheduler extends Function1 {
}
