package builders;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;

// Written for app.dispatch.DispatchLambda (no file held it): only the members it calls.
/** Descriptor-builder block: kind 3 gives an object serializer's descriptor its annotations. */
public final class BuilderAction implements Function1 {
    public final app.dispatch.Sync serializer;
    public final int kind;

    public BuilderAction(app.dispatch.Sync serializer, int kind) {
        this.serializer = serializer;
        this.kind = kind;
    }

    /**
     * Every kind sets the serializer's annotations; a builder of another type fails the cast with
     * ClassCastException.
     */
    @Override
    public Object invoke(Object builder) {
        ((ClassSerialDescriptorBuilder) builder).setAnnotations(serializer.annotations);
        return Unit.INSTANCE;
    }
}
