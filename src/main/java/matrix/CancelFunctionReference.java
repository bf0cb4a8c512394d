package matrix;

/** One barcode row: its module bytes. */
public class CancelFunctionReference {
    public final byte[] bytes;

    public CancelFunctionReference(int width) {
        // One byte per module, all 0 until set. Width 0 gives an empty row; a negative width
        // throws.
        this.bytes = new byte[width];
    }
}
