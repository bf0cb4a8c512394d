/*
 * Pairs a value with a two-argument saver function, and saveable is fixed true for every instance.
 */
package app.ui.compose;

public final class ContentHolder {
    public final Object value;
    public final kotlin.jvm.functions.Function2 saver;
    public final boolean saveable = true;

    public ContentHolder(Object value, kotlin.jvm.functions.Function2 saver) {
        this.value = value;
        this.saver = saver;
    }

}
