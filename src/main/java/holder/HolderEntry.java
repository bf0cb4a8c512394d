package holder;

/** The interceptor entry that holder.InterceptorHolder holds. */
public final class HolderEntry {
}
