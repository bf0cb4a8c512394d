package folders;

/** A folder that push watches, by its server id. */
public final class PushFolder {
    /**
     * The server's id, not the local one; push identifies folders by it.
     */
    public final String serverId;

    public PushFolder(String serverId) {
        this.serverId = serverId;
    }
}
