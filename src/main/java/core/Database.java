package core;

/** The supplier of the ConnectivityManager that app.auth.AccountTask's connectivity kind (1) watches. */
public interface Database extends CoroutineBuildersKt {
}
