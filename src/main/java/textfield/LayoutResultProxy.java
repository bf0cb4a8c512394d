package textfield;

// Written for app.dispatch.DispatchLambda (no file held it): only the members it calls.
/** A field's text layout: positions from the decoration box into the inner text, and its paragraphs. */
public abstract class LayoutResultProxy {
    /**
     * The inner text's paragraphs; positions must be made inner-relative with toInnerPosition
     * before they are used here.
     */
    public text.Paragraphs paragraphs;

    /** The packed position relative to the inner text field. */
    public abstract long toInnerPosition(long position);
}
