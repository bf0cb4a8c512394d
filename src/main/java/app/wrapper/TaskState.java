/*
 * Mutable state of one task: finished and cancelled flags, its result, and a list of pending
 * entries.
 */
package app.wrapper;

import java.util.ArrayList;

public final class TaskState {
    public boolean finished;
    public boolean cancelled;
    public Object result;
    public final ArrayList pending = new ArrayList<>();
}
