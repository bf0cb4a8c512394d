package clock;

/** A source of time (no member is called). */
public interface TimeSource {
}
