/*
 * Plain mutable holder pairing an argument array with a Clock target.
 */
package app.data.holder;

import app.ui.drawer2.Clock;

public final class InvocationHolder {

    public Object[] args;
    public Clock target;
}
