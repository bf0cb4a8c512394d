package images;

/** Where a loaded image goes. */
public interface ImageTarget {
}
