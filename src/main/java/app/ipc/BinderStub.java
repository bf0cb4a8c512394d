/*
 * Abstract Binder base whose static transactionCode is fixed at zero.
 */
package app.ipc;

import android.os.Binder;

public abstract class BinderStub extends Binder implements RemoteInterface {

    public static final int transactionCode;

    static {
        transactionCode = 0;
    }
}
