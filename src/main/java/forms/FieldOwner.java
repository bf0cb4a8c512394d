package forms;

/** Holds one form field (app.di3.ModuleDefinitionLambda kind 6 hands it back). */
public final class FieldOwner {
    /**
     * Set once; getField returns this same object each time.
     */
    private final Object field;

    public FieldOwner(Object field) {
        this.field = field;
    }

    public Object getField() {
        return field;
    }
}
