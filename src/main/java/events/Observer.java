package events;

// Marker interface.
public interface Observer {
}
