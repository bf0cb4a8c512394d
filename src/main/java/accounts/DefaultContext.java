package accounts;

import contexts.AppContext;

/** The default (only) context of the ad SDK's account. */
public final class DefaultContext implements AppContext {
    public static final DefaultContext INSTANCE = new DefaultContext();

    /**
     * Private, so INSTANCE stays the only one.
     */
    private DefaultContext() {
    }
}
