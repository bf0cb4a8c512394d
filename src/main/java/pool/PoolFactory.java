package pool;

/** Makes a new object when its pool is empty. */
public interface PoolFactory {
    /**
     * Returns a new object each time; a shared one would be handed out twice.
     */
    Object create();
}
