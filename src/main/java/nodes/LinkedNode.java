package nodes;

/** The ad SDK's dispatcher node (app.coroutine.DispatcherHolder.instance). */
public interface LinkedNode {
}
