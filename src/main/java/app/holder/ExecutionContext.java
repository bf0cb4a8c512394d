package app.holder;

/** The context a holder is built with (app.holder.ProviderImpl passes it on to BaseHolder unchanged). */
public class ExecutionContext {
}
