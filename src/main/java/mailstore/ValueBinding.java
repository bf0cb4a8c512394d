package mailstore;

/** A binding that holds its value as given (app.di3.ModuleDefinitionLambda kind 23 reads it back). */
public final class ValueBinding extends Binding {
    /**
     * Adds no state; the value lives in Binding's final field.
     */
    public ValueBinding(Object value) {
        super(value);
    }
}
