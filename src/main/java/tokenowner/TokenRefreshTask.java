package tokenowner;

/** A refresh run; its refresher is told of failures. */
public class TokenRefreshTask {
    /**
     * Typed as Object, so a refresher of any class can be held.
     */
    public Object refresher;
}
