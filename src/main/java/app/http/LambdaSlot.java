package app.http;

/** A WebDAV account's server settings as its requests (ApiRequest) read them: the base URL. */
public final class LambdaSlot {
    public final String baseUrl;

    /**
     * The URL is stored as given, without any check or normalising.
     */
    public LambdaSlot(String baseUrl) {
        this.baseUrl = baseUrl;
    }
}
