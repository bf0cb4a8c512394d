package results;

// Written for app.callbacks.DispatchLambda (no file held it): only the members it calls.
/** An activity result: its code and data. */
public final class ResultHolder {
    public final int requestCode;
    public final android.content.Intent data;

    public ResultHolder(int requestCode, android.content.Intent data) {
        this.requestCode = requestCode;
        this.data = data;
    }
}
