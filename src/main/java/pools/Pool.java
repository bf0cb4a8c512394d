package pools;

import java.util.ArrayDeque;

/** A pool of up to maxSize reusable objects. */
public class Pool {
    public final int maxSize;
    /**
     * ArrayDeque refuses null elements, so null cannot be pooled.
     */
    public final ArrayDeque<Object> items = new ArrayDeque<>();

    public Pool(int maxSize) {
        this.maxSize = maxSize;
    }
}
