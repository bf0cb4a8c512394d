package painting;

// Written for app.callbacks.DispatchLambda (no file held it): only the members it calls.
/** The fill draw style. */
public final class FillStyle {
    /**
     * The constructor is private, so this is the only instance.
     */
    public static final FillStyle INSTANCE = new FillStyle();

    private FillStyle() {
    }
}
