package app.holder;

/** A holder of the context it is built with (app.holder.ProviderImpl's base). */
public abstract class BaseHolder {
    public final ExecutionContext context;

    /**
     * Keeps the context as given; subclasses cannot replace it later.
     */
    protected BaseHolder(ExecutionContext context) {
        this.context = context;
    }
}
