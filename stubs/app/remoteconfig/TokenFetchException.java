package app.remoteconfig;

/** Stand-in for a Firebase Remote Config internal (firebase-config is not served): only the members app.click.CallbackAdapter's fetch role names; nothing in the app builds that role. A refused config fetch. */
public class TokenFetchException extends Exception {
    public TokenFetchException(String message) {
        super(message);
    }
}
