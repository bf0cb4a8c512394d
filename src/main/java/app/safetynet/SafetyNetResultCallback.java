/*
 * Receives the service's Status reply and uses it to settle the Task that SafetyNetAttestTask
 * handed over.
 */
package app.safetynet;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.TaskUtil;
import com.google.android.gms.internal.safetynet.zze;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class SafetyNetResultCallback extends zze {
    public final TaskCompletionSource taskSource;

    public SafetyNetResultCallback(TaskCompletionSource taskCompletionSource) {
        this.taskSource = taskCompletionSource;
    }

    @Override
    public final void zza(Status status) {
        // A success status completes the task. A failure status fails the task with an
        // ApiException built from that status.
        TaskUtil.setResultOrApiException(status, this.taskSource);
    }
}
