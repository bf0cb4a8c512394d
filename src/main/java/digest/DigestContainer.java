package digest;

import java.security.MessageDigest;

/** A pooled message digest (the cache-key hasher's). */
public final class DigestContainer {
    public final MessageDigest messageDigest;

    public DigestContainer(MessageDigest messageDigest) {
        // MessageDigest keeps state between updates, so a container serves one hash at a time.
        this.messageDigest = messageDigest;
    }
}
