/*
 * Abstract TextSpan carrying start and end indices, with paired openRange and closeRange
 * callbacks.
 */
package text.segment;

public abstract class RangeVisitor extends TextSpan {

    public abstract void openRange(ApiClient apiClient);

    public abstract void closeRange(ApiClient apiClient);

    public RangeVisitor(int startIndex, int endIndex) {
        super(startIndex, endIndex);
    }

}
