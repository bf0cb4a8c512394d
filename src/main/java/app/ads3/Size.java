/*
 * Immutable width-height pair with value equality, shown as width x height, e.g. 320x50; ZERO is a
 * shared 0x0 size.
 */
package app.ads3;

public final class Size {
  public static final Size ZERO = new Size(0, 0);
  public final int width;
  public final int height;

  public Size(int width, int height) {
    this.width = width;
    this.height = height;
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof Size)) return false;
    return width == ((Size) o).width && height == ((Size) o).height;
  }

  /**
   * Example: width 1 and height 2 give 65536 XOR 2, which is 65538.
   */
  @Override
  public final int hashCode() {
    // Swap the halves of width before mixing in height.
    return (width >>> 16 | width << 16) ^ height;
  }

  @Override
  public final String toString() {
    return width + "x" + height;
  }
}
