package diskcache;

/** Gives an image decode job its disk cache. */
public interface DiskCacheProvider {
}
