package bbB8bBBb;

/** Stand-in for a job scheduler library's job (library internal, not served). */
public class Bb8B8B8BbBb8b {
}
