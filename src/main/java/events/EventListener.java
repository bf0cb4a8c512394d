package events;

public interface EventListener {
    /**
     * The listener's single callback; it receives every event sent to it.
     */
    void onEvent(Event event);
}
