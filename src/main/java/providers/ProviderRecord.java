package providers;

import java.util.List;

/** A known mail provider's incoming and outgoing servers, best first. */
public final class ProviderRecord {
    public final String domain;
    public final List<ServerRecord> incoming;
    public final List<ServerRecord> outgoing;

    /**
     * Both lists are kept as passed, with no copy and no null or empty check.
     */
    public ProviderRecord(String domain, List<ServerRecord> incoming, List<ServerRecord> outgoing) {
        this.domain = domain;
        this.incoming = incoming;
        this.outgoing = outgoing;
    }
}
