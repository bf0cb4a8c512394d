package app.ads.core;

/** What a Transformer is given along with the object it transforms (no members are read). */
public interface TransformScope {
}
