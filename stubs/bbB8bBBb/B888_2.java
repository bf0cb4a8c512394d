package bbB8bBBb;

/** Stand-in for a job scheduler library's job creator (library internal, not served): a job for its parameters. */
public interface B888_2 {
    Bb8B8B8BbBb8b b8BBbbBb8bB8(bBB8b8bbBb_2 jobParameters);
}
