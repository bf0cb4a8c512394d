package slots;

import kotlin.jvm.functions.Function3;

/** A scaffold's content slot (kind 2): hands the inner padding, composer and flags on to the content. */
public final class ContentSlot implements Function3 {
    private final Function3 content;
    private final int kind;

    public ContentSlot(Function3 content, int kind) {
        this.content = content;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object padding, Object composer, Object changed) {
        // Passes padding, composer and flags on unchanged and in the same order, and returns the
        // content's result.
        return content.invoke(padding, composer, changed);
    }
}
