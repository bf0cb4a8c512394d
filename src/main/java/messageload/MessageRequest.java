package messageload;

/** What message to load: by key when one is known. */
public final class MessageRequest {
    private final String key;

    /**
     * The key is null when none is known, and it is stored as given.
     */
    public MessageRequest(String key) {
        this.key = key;
    }

    public String getKey() {
        return key;
    }
}
