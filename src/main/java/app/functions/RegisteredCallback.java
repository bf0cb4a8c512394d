package app.functions;

/** A callback kept in CallbackRegistry. */
public interface RegisteredCallback {
}
