/*
 * Final class with no declared members, only the implicit default constructor.
 */
package text.segment;

public final class SegmentUtils {

}
