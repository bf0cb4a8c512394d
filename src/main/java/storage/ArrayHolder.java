package storage;

/** Parallel int and object value arrays read by index. */
public class ArrayHolder {
    public int[] intValues;
    public Object[] objectValues;

    /**
     * The arrays are held, not copied, so the caller's changes show here.
     */
    public ArrayHolder(int[] intValues, Object[] objectValues) {
        this.intValues = intValues;
        this.objectValues = objectValues;
    }
}
