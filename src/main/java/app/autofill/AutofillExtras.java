/*
 * Holder for one insertion-ordered map, exposed directly and mutable by any holder.
 */
package app.autofill;

import java.util.LinkedHashMap;

public final class AutofillExtras {
    public final LinkedHashMap entries = new LinkedHashMap();
}
