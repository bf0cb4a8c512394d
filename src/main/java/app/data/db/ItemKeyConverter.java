package app.data.db;

import kotlin.jvm.functions.Function1;

/** An item (a local id) as the string argument an SQL selection binds. */
public final class ItemKeyConverter implements Function1 {
    public static final ItemKeyConverter INSTANCE = new ItemKeyConverter();

    @Override
    public Object invoke(Object item) {
        // 42L gives "42"; null gives "null".
        return String.valueOf(item);
    }
}
