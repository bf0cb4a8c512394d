/*
 * Gives list items that still carry the unset id -1 fresh negative ids, mutating the list in place
 * and returning the same list.
 */
package app.listener;

import list.adapter.Defaults;
import list.adapter.Identifiable;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public abstract class AbstractIdentifier implements Defaults {

    public final List identify(List items) {
        int size = items.size();

        for (int i = 0; i < size; ++i) {
            Identifiable identifiable = (Identifiable) items.get(i);
            Intrinsics.checkNotNullParameter(identifiable, "identifiable");
            if (identifiable.getId() == -1L) {
                // This cast requires the instance to be a CounterIdentifier. With a fresh counter,
                // ids [-1, 7, -1] become [-3, 7, -4].
                identifiable.setId(((CounterIdentifier) this).counter.decrementAndGet());
            }
        }
        return items;
    }
}
