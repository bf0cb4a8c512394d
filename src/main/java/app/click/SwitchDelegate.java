/*
 * Wraps a Kotlin one-argument function as a LiveData Observer. Each value passed to onChanged is
 * forwarded to the wrapped function. Equality and hashing follow the wrapped function instead of
 * this wrapper, so two adapters around the same function compare equal and hash alike. The kind
 * field selects a switch branch in equals and hashCode, but every branch computes the same result,
 * so kind does not change either one.
 */
package app.click;

import androidx.lifecycle.Observer;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

/**
 * Implements FunctionAdapter so that other adapters can read the wrapped function through
 * getFunctionDelegate when comparing.
 */
public final class SwitchDelegate implements Observer, FunctionAdapter {
    /**
     * The function that receives each observed value. Equality and hashing are also based on it.
     */
    public final Function1 delegate;
    /**
     * Only chooses a branch in equals and hashCode. Since all branches match, two adapters with
     * different kinds but the same function are still equal.
     */
    public final int kind;

    public SwitchDelegate(int i, Function1 function) {
        this.kind = i;
        this.delegate = function;
    }

    @Override
    public final Function getFunctionDelegate() {
        return this.delegate;
    }

    @Override
    public final void onChanged(Object obj) {
        this.delegate.invoke(obj);
    }

    @Override
    public final boolean equals(Object obj) {
        boolean equals2;
        switch (this.kind) {
            case 0:
                // A plain Observer that is not a FunctionAdapter gives false here, before any cast
                // is tried.
                if (!(obj instanceof Observer) || !(obj instanceof FunctionAdapter)) {
                    equals2 = false;
                } else {
                    // areEqual treats two null functions as equal and otherwise calls equals on
                    // the first function.
                    equals2 = Intrinsics.areEqual(getFunctionDelegate(), ((FunctionAdapter) obj).getFunctionDelegate());
                }
                return equals2;
            case 1:
                if (!(obj instanceof Observer) || !(obj instanceof FunctionAdapter)) {
                    equals2 = false;
                } else {
                    equals2 = Intrinsics.areEqual(getFunctionDelegate(), ((FunctionAdapter) obj).getFunctionDelegate());
                }
                return equals2;
            case 2:
                if (!(obj instanceof Observer) || !(obj instanceof FunctionAdapter)) {
                    equals2 = false;
                } else {
                    equals2 = Intrinsics.areEqual(getFunctionDelegate(), ((FunctionAdapter) obj).getFunctionDelegate());
                }
                return equals2;
            case 3:
                if (!(obj instanceof Observer) || !(obj instanceof FunctionAdapter)) {
                    equals2 = false;
                } else {
                    equals2 = Intrinsics.areEqual(getFunctionDelegate(), ((FunctionAdapter) obj).getFunctionDelegate());
                }
                return equals2;
            case 4:
                if (!(obj instanceof Observer) || !(obj instanceof FunctionAdapter)) {
                    equals2 = false;
                } else {
                    equals2 = Intrinsics.areEqual(getFunctionDelegate(), ((FunctionAdapter) obj).getFunctionDelegate());
                }
                return equals2;
            case 5:
                if (!(obj instanceof Observer) || !(obj instanceof FunctionAdapter)) {
                    equals2 = false;
                } else {
                    equals2 = Intrinsics.areEqual(getFunctionDelegate(), ((FunctionAdapter) obj).getFunctionDelegate());
                }
                return equals2;
            case 6:
                if (!(obj instanceof Observer) || !(obj instanceof FunctionAdapter)) {
                    equals2 = false;
                } else {
                    equals2 = Intrinsics.areEqual(getFunctionDelegate(), ((FunctionAdapter) obj).getFunctionDelegate());
                }
                return equals2;
            case 7:
                if (!(obj instanceof Observer) || !(obj instanceof FunctionAdapter)) {
                    equals2 = false;
                } else {
                    equals2 = Intrinsics.areEqual(getFunctionDelegate(), ((FunctionAdapter) obj).getFunctionDelegate());
                }
                return equals2;
            case 8:
                if (!(obj instanceof Observer) || !(obj instanceof FunctionAdapter)) {
                    equals2 = false;
                } else {
                    equals2 = Intrinsics.areEqual(getFunctionDelegate(), ((FunctionAdapter) obj).getFunctionDelegate());
                }
                return equals2;
            case 9:
                if (!(obj instanceof Observer) || !(obj instanceof FunctionAdapter)) {
                    equals2 = false;
                } else {
                    equals2 = Intrinsics.areEqual(getFunctionDelegate(), ((FunctionAdapter) obj).getFunctionDelegate());
                }
                return equals2;
            case 10:
                if (!(obj instanceof Observer) || !(obj instanceof FunctionAdapter)) {
                    equals2 = false;
                } else {
                    equals2 = Intrinsics.areEqual(getFunctionDelegate(), ((FunctionAdapter) obj).getFunctionDelegate());
                }
                return equals2;
            case 11:
                if (!(obj instanceof Observer) || !(obj instanceof FunctionAdapter)) {
                    equals2 = false;
                } else {
                    equals2 = Intrinsics.areEqual(getFunctionDelegate(), ((FunctionAdapter) obj).getFunctionDelegate());
                }
                return equals2;
            case 12:
                if (!(obj instanceof Observer) || !(obj instanceof FunctionAdapter)) {
                    equals2 = false;
                } else {
                    equals2 = Intrinsics.areEqual(getFunctionDelegate(), ((FunctionAdapter) obj).getFunctionDelegate());
                }
                return equals2;
            default:
                if (!(obj instanceof Observer) || !(obj instanceof FunctionAdapter)) {
                    equals2 = false;
                } else {
                    equals2 = Intrinsics.areEqual(getFunctionDelegate(), ((FunctionAdapter) obj).getFunctionDelegate());
                }
                return equals2;
        }
    }

    @Override
    public final int hashCode() {
        switch (this.kind) {
            case 0:
                return getFunctionDelegate().hashCode();
            case 1:
                return getFunctionDelegate().hashCode();
            case 2:
                return getFunctionDelegate().hashCode();
            case 3:
                return getFunctionDelegate().hashCode();
            case 4:
                return getFunctionDelegate().hashCode();
            case 5:
                return getFunctionDelegate().hashCode();
            case 6:
                return getFunctionDelegate().hashCode();
            case 7:
                return getFunctionDelegate().hashCode();
            case 8:
                return getFunctionDelegate().hashCode();
            case 9:
                return getFunctionDelegate().hashCode();
            case 10:
                return getFunctionDelegate().hashCode();
            case 11:
                return getFunctionDelegate().hashCode();
            case 12:
                return getFunctionDelegate().hashCode();
            default:
                // Reached for any kind above 12 or below 0, with the same result as the numbered
                // cases.
                return getFunctionDelegate().hashCode();
        }
    }
}
