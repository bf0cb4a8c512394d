package app.mail.parts;

/** Where message parts are kept, over the app context. (Declared by app.di3.ModuleDefinitionLambda; holds what it is built with.) */
public final class PartStorage {
    public final android.content.Context context;

    public PartStorage(android.content.Context context) {
        // The app context it was built with, kept as given.
        this.context = context;
    }
}
