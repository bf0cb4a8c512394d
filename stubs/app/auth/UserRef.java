package app.auth;

/** Stand-in for a Firebase Authentication internal (firebase-auth is not served; see com.google.firebase.auth.FirebaseAuth here): only the members app.click.CallbackAdapter's sign-in role reads. A signed-in Firebase user; the stand-in FirebaseAuth never has one. */
public abstract class UserRef {
    public abstract android.net.Uri getPhotoUrl();
}
