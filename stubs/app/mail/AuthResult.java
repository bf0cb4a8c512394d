package app.mail;

/** Stand-in for a Firebase Remote Config internal (firebase-config is not served): only the members app.click.CallbackAdapter's fetch role names; nothing in the app builds that role. A fetch's answer: its status (0: fetched) and the time it was fetched. */
public final class AuthResult {
    public int status;
    public java.util.Date expiry;
}
