package popup;

// Written for app.callbacks.DispatchLambda (no file held it): only the members it calls.
/** popUpTo's options. */
public final class Builder {
    /**
     * Both start false; inclusive also pops the popUpTo destination itself.
     */
    public boolean inclusive;
    public boolean saveState;
}
