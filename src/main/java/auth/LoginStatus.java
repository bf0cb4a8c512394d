package auth;

/**
 * Each is a LoginState, so the screen's state holds one of these or a NetworkError.
 */
public enum LoginStatus implements LoginState {
    IDLE,
    SUCCESS,
    CANCELED,
    BROWSER_NOT_FOUND,
    NOT_SUPPORTED
}
