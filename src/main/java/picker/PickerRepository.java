package picker;

/** The picker's repository, over the app context. (Declared by app.di3.ModuleDefinitionLambda; holds what it is built with.) */
public final class PickerRepository {
    public final android.content.Context context;

    public PickerRepository(android.content.Context context) {
        // The context is held as given, not its application context.
        this.context = context;
    }
}
