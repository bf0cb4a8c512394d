package gestures;

import futures.Completer;

import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.Deferred;

/** Completion handlers by kind; kind 7 hands a finished Deferred's outcome to a Completer. */
public final class CompletionDispatch implements Function1<Throwable, Unit> {
    private final int kind;
    private final Object first;
    private final Object second;

    public CompletionDispatch(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public Unit invoke(Throwable cause) {
        // Only kind 7 is handled; any other kind throws.
        if (kind != 7) {
            throw new IllegalStateException("Unknown completion kind " + kind);
        }
        Completer completer = (Completer) first;
        // A null cause means normal completion, so getCompleted has a value to give.
        if (cause == null) {
            completer.set(((Deferred) second).getCompleted());
        } else if (cause instanceof CancellationException) {
            completer.setCancelled();
        } else {
            completer.setException(cause);
        }
        return Unit.INSTANCE;
    }
}
