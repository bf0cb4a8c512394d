package events;

/** An event handed to an EventListener. */
public class Event {
}
