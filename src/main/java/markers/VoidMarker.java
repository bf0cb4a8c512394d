package markers;

/** A value that is only ever passed as null (StringHelpers.requireNull rejects any other). */
public final class VoidMarker {
    /**
     * Private and never called, so no instance exists and null is the only value.
     */
    private VoidMarker() {
    }
}
