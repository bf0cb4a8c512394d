package collection;

import java.util.Arrays;

/** A growable array: content holds size items. */
public class MutableVector {
    public Object[] content;
    public int size;

    public MutableVector(Object[] content) {
        this.content = content;
    }

    public void add(Object item) {
        // When full, the array doubles, with at least 16 slots, so an empty starting array also
        // grows: 0 → 16, then 16 → 32.
        if (size == content.length) content = Arrays.copyOf(content, Math.max(16, size * 2));
        content[size++] = item;
    }

    public Object removeAt(int index) {
        Object item = content[index];
        System.arraycopy(content, index + 1, content, index, size - index - 1);
        // Clears the freed last slot so the removed item isn't kept reachable from the array.
        content[--size] = null;
        return item;
    }
}
