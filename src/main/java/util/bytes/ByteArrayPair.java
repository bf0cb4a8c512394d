/*
 * Immutable holder of two byte array references; the arrays are stored without copying, so their
 * contents stay mutable.
 */
package util.bytes;

public final class ByteArrayPair {
   public final byte[] first;
   public final byte[] second;

   public ByteArrayPair(byte[] first, byte[] second) {
      this.first = first;
      this.second = second;
   }
}
