package app.listener;

import list.adapter.ListItem;

import runtime.Intrinsics;
import runtime.LambdaBase;

import functions.ComposableFunction;

/**
 * Single-argument function that returns the list item unchanged; shared through INSTANCE.
 */
public final class IdentityFunction extends LambdaBase implements ComposableFunction {
    public static final IdentityFunction INSTANCE = new IdentityFunction(1);

    public IdentityFunction(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object o) {
        // Input that is not a ListItem fails the cast, and null fails the check.
        ListItem item = (ListItem) o;
        Intrinsics.checkNotNullParameter(item, "it");
        return item;
    }

}
