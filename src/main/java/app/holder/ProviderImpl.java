/*
 * Final BaseHolder subclass that only forwards an ExecutionContext to its parent.
 */
package app.holder;

public final class ProviderImpl extends BaseHolder {

    public ProviderImpl(ExecutionContext context) {
        super(context);
    }
}
