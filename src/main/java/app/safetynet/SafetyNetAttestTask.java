/*
 * Runs a SafetyNet call inside the Google Play services task framework. The call is sent to the
 * bound service with a callback that completes the caller's TaskCompletionSource when the service
 * reports a Status.
 */
package app.safetynet;

import android.os.RemoteException;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.internal.TaskApiCall;
import com.google.android.gms.common.internal.BaseGmsClient;
import com.google.android.gms.internal.safetynet.zzi;
import com.google.android.gms.internal.safetynet.zzx;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class SafetyNetAttestTask extends TaskApiCall {
    @Override // com.google.android.gms.common.api.internal.TaskApiCall
    public final void doExecute(Api.AnyClient anyClient, TaskCompletionSource taskCompletionSource) throws RemoteException {
        // The cast fails with ClassCastException unless the connected client is a zzx, the type
        // built by SafetyNetClientBuilder.
        BaseGmsClient baseGmsClient = (zzx) anyClient;
        // The callback takes the task source, so the service's later reply settles the returned
        // task.
        SafetyNetResultCallback callback = new SafetyNetResultCallback(taskCompletionSource);
        ((zzi) baseGmsClient.getService()).zza(callback);
    }
}
