package events;

/** Posted on the EventBus when an account has signed in. */
public final class LoginEvent {
    /**
     * The signed-in account's address, as given by whoever posts the event.
     */
    public final String email;

    public LoginEvent(String email) {
        this.email = email;
    }
}
