/*
 * Sign-out call that passes a kind-2 SignInCallback and the client's zba() value to the service's
 * zbc method; the callback's zbb handler then completes it with the returned Status.
 */
package signin;

import android.os.RemoteException;

import com.google.android.gms.auth.api.signin.internal.zbe;
import com.google.android.gms.auth.api.signin.internal.zbs;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;

public final class SignOutImpl extends SignInApiMethod {

    public SignOutImpl(GoogleApiClient googleApiClient) {
        super(googleApiClient);
    }

    @Override
    public final Result createFailedResult(Status status) {
        // Status is itself a Result, so failure reuses it.
        return status;
    }

    @Override
    public final void doExecute(Api.AnyClient anyClient) throws RemoteException {
        zbe zbe = (zbe) anyClient;
        ((zbs) zbe.getService()).zbc(new SignInCallback(this, 2), zbe.zba());
    }
}
