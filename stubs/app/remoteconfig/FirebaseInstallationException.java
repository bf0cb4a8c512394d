package app.remoteconfig;

/** Stand-in for a Firebase Remote Config internal (firebase-config is not served): only the members app.click.CallbackAdapter's fetch role names; nothing in the app builds that role. A config fetch that could not get the installation id or token. */
public class FirebaseInstallationException extends Exception {
    public FirebaseInstallationException(String message, Throwable cause) {
        super(message, cause);
    }
}
