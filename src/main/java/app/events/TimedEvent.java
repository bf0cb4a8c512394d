package app.events;

/** An event with its time, label and text. */
public class TimedEvent {
    public final long time;
    public final String label;
    public final String text;

    /**
     * All three fields are final, so an event never changes once built.
     */
    public TimedEvent(long time, String label, String text) {
        this.time = time;
        this.label = label;
        this.text = text;
    }
}
