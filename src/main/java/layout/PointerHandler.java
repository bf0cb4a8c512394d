package layout;

/** A chain node that takes pointer events. */
public interface PointerHandler {
    /**
     * The event is untyped, so implementations cast it themselves.
     */
    void onPointerEvent(Object event);
}
