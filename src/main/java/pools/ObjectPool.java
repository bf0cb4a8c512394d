package pools;

/** A pool that decode jobs are taken from and given back to. */
public interface ObjectPool {
}
