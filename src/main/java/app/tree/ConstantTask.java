/*
 * A Kotlin function object whose invoke takes no arguments and returns a fixed value chosen by
 * kind; two shared instances cover the false and unit results.
 */
package app.tree;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class ConstantTask extends Lambda implements Function0 {
    public static final ConstantTask FALSE_TASK = new ConstantTask(0, 0);
    public static final ConstantTask UNIT_TASK = new ConstantTask(0, 1);
    // 0 yields false, any other kind yields the unit value
    public final int kind;

    /**
     * Arity goes to the Lambda base; both shared instances pass 0, matching the argument-less
     * invoke.
     */
    public ConstantTask(int arity, int kind) {
        super(arity);
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return Boolean.FALSE;
            default:
                return Unit.INSTANCE;
        }
    }
}
