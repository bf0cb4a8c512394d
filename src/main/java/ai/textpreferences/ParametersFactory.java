package ai.textpreferences;

import kotlin.jvm.functions.Function0;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.parameter.ParametersHolderKt;

/**
 * Koin's ParametersDefinition for one value: invoke returns {@code parametersOf(value)}, the
 * parameters a definition reads with {@code params.get()}. The index fixed at construction names
 * the caller's case (7: the WorkerParameters app.work.ClassNameWorkerFactory hands to a worker's
 * definition); every index wraps its value the same way.
 */
public final class ParametersFactory implements Function0<ParametersHolder> {
    public final Object value;
    public final int index;

    public ParametersFactory(Object value, int index) {
        this.value = value;
        this.index = index;
    }

    @Override
    public ParametersHolder invoke() {
        // The index is never read. Every case yields the same one-value holder, which the
        // definition reads back with its first get.
        return ParametersHolderKt.parametersOf(this.value);
    }
}
