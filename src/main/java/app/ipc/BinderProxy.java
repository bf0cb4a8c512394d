/*
 * Exposes whatever IBinder is stored in its public remote field.
 */
package app.ipc;

import android.os.IBinder;

public final class BinderProxy implements RemoteInterface {

    public IBinder remote;

    @Override
    public IBinder asBinder() {
        return remote;
    }

}
