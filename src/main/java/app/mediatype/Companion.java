package app.mediatype;

/** MediaType's companion object. */
public final class Companion {
}
