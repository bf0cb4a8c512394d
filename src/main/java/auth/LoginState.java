package auth;

/** A sign-in's state as the login screen shows it. */
public interface LoginState {
}
