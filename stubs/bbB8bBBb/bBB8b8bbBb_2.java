package bbB8bBBb;

/** Stand-in for a job scheduler library's job parameters (library internal, not served). */
public class bBB8b8bbBb_2 {
}
