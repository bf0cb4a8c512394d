package auth;

/** A sign-in that failed on the network. */
public final class NetworkError implements LoginState {
    public final Exception exception;

    /**
     * Holds the exception as given; null is accepted.
     */
    public NetworkError(Exception exception) {
        this.exception = exception;
    }
}
