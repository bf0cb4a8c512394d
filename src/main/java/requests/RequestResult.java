package requests;

/** The result handed to AppUtils.onRequestComplete. */
public final class RequestResult {
}
