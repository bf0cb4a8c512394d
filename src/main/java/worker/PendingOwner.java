package worker;

/** The owner of the work pending for the sync worker, over the app context. (Declared by app.di3.ModuleDefinitionLambda; holds what it is built with.) */
public final class PendingOwner {
    public final android.content.Context context;

    public PendingOwner(android.content.Context context) {
        // Kept as given; the definition passes androidContext(), the application context.
        this.context = context;
    }
}
