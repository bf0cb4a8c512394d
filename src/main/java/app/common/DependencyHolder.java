package app.common;

/** What a data repository is made from (ComposeHostBridge's factory role builds it). */
public class DependencyHolder {
    /**
     * Public, mutable and null at first; whoever builds the repository fills them in.
     */
    public Object primarySource;
    public Object secondarySource;
    public Object tertiarySource;
    public Object extraSource;
    public Object localStore;
    public Object remoteStore;
    public Object utils;
}
