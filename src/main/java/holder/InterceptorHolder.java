/*
 * Holds one HolderEntry instance and an enabled flag that is always true.
 */
package holder;

public final class InterceptorHolder {
    public final boolean enabled = true;
    public final HolderEntry interceptor = new HolderEntry();
}
