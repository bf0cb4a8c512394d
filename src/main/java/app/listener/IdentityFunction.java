/*
 * A one-argument Kotlin function that returns its list item unchanged after a null check, shared
 * through the single INSTANCE.
 */
package app.listener;

import list.adapter.ListItem;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

public final class IdentityFunction extends Lambda implements Function1 {
    public static final IdentityFunction INSTANCE = new IdentityFunction(1);

    public IdentityFunction(int arity) {
        // The arity passed by INSTANCE is 1, matching Function1.
        super(arity);
    }

    @Override
    public final Object invoke(Object o) {
        ListItem item = (ListItem) o;
        Intrinsics.checkNotNullParameter(item, "it");
        return item;
    }

}
