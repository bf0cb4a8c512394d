/*
 * Holds a shared zero-length char array constant.
 */
package tls;

public abstract class CharArrays {
    public static final char[] emptyChars = new char[0];
}
