package events;

/** An event in a linked queue. */
public class QueuedEvent {
    /**
     * The event after this one in the queue; null at the tail.
     */
    public QueuedEvent next;
}
