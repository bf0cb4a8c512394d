package app.events;

/** An action a set-up screen runs on itself (after a chosen certificate or a changed field). */
public interface EventHandler {
    /**
     * Takes and returns nothing, so the screen reads any needed state itself.
     */
    void invokeActivityAction();
}
