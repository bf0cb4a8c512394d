package app.click;

/** The contact guide's callback: holds the sign-in fragment that asks for the permission. */
public class FcmTokenCallback {
    /**
     * Typed Object, so any fragment is accepted; nothing here checks its type.
     */
    public final Object fragment;

    public FcmTokenCallback(Object fragment) {
        this.fragment = fragment;
    }
}
