package account;

/** The listener the old sync's download processors are built with: it hears their progress. */
public interface Listener extends sync.MessageListener {
}
