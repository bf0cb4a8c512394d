/*
 * Sends a SafetyNet request that takes no arguments to the connected service through the Play
 * services task framework.
 */
package app.safetynet;

import android.os.RemoteException;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.internal.TaskApiCall;
import com.google.android.gms.internal.safetynet.zzi;
import com.google.android.gms.internal.safetynet.zzx;
import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * Unlike SafetyNetAttestTask, this passes no callback object to the service.
 */
public final class SafetyNetWarmupTask extends TaskApiCall {
    @Override // com.google.android.gms.common.api.internal.TaskApiCall
    public final void doExecute(Api.AnyClient anyClient, TaskCompletionSource taskCompletionSource) throws RemoteException {
        ((zzi) ((zzx) anyClient).getService()).zzb();
    }
}
