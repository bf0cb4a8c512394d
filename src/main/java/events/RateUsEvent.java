package events;

/** Posted on the EventBus at moments the app may ask for a rating. */
public enum RateUsEvent {
    /**
     * Each constant marks one moment that may lead to a rating prompt.
     */
    EMAIL_SENT,
    RETURNED_FROM_DETAILS
}
