package ai.textpreferences;

import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import androidx.compose.foundation.layout.FlowRowScope;

/**
 * Content of a FlowRow: draws a selectable chip for each item,
 * or skips when the composer allows it.
 */
public final class FlowRowContentLambda implements Function3 {
    public final List items;
    public final String label;
    public final Function1 itemContent;

    /**
     * Stores the items, the label, and the callback passed to each chip.
     */
    public FlowRowContentLambda(ArrayList items, String label, Function1 itemContent) {
        this.items = items;
        this.label = label;
        this.itemContent = itemContent;
    }

    @Override
    public Object invoke(Object flowRowScope, Object composer, Object changed) {
        Composer composer2 = (Composer) composer;
        Intrinsics.checkNotNullParameter((FlowRowScope) flowRowScope, "$this$FlowRow");
        // Chips are drawn unless the masked change bits equal 16 and the composer allows skipping.
        // In that case the whole group is skipped as unchanged.
        if ((((Number) changed).intValue() & 0x11) != 16 || !composer2.getSkipping()) {
            Iterator iterator = this.items.iterator();
            while (iterator.hasNext()) {
                // Each item must be a String, or the cast throws. An empty list draws no chips.
                String option = (String) iterator.next();
                Function1 itemContent = this.itemContent;
                // Every chip shares the same label and callback and gets 0 as its change flags.
                TextPreferencesScreenKt.SelectableChip(option, this.label, itemContent, composer2, 0);
            }
        } else {
            composer2.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
