package ui.drawer;

import android.app.Application;
import android.content.Context;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/** koin-android's `single { androidContext }` definition (DrawerModuleLambda case 0): the Application given. */
public final class RetryTimer extends Lambda implements Function2 {
    public final Context context;
    public final int caseIndex;

    public RetryTimer(Context context, int caseIndex) {
        // Arity 2: Koin calls it with the scope and the parameters.
        super(2);
        this.context = context;
        this.caseIndex = caseIndex;
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        // Both arguments are ignored; a context that is not an Application throws
        // ClassCastException.
        return (Application) this.context;
    }
}
