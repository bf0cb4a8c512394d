package selection;

import androidx.compose.runtime.MutableState;

// Written for app.dispatch.DispatchLambda (no file held it): only the members it calls.
/** A text field's selection handles: the field, the handle dragged, its drag position and the offset mapping. */
public abstract class HandleController {
    /** Maps an offset of the original text into the transformed text. */
    public interface Mapping {
        int map(int offset);
    }

    /**
     * These fields are set from outside and none is given at construction, so each is null until
     * assigned.
     */
    public textfield.FieldState fieldState;
    public MutableState draggingHandle;
    public Mapping mapping;

    /** The drag position (packed), or null when no handle is dragged. */
    public abstract geometry.Point dragPosition();

    public abstract input.FieldValue currentValue();
}
