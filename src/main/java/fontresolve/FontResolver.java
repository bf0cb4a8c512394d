package fontresolve;

import fontloading.FontLoader;

/** Resolves font families: the loader that reads them and the interceptor that adjusts weights. */
public final class FontResolver {
    public final FontLoader loader;
    public final FontResolveInterceptor interceptor;

    /**
     * Both parts are fixed at construction; a new adjustment needs a new resolver.
     */
    public FontResolver(FontLoader loader, FontResolveInterceptor interceptor) {
        this.loader = loader;
        this.interceptor = interceptor;
    }
}
