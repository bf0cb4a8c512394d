/*
 * Adapts a NodeBuffer into a one-argument function so it can be passed to a node collector. Each
 * call casts its argument to SemanticNode and hands it to the buffer's accept. Equality and
 * hashing follow the wrapped buffer.
 */
package app.util3;

import kotlin.Unit;
import buffers.NodeBuffer;
import kotlin.jvm.functions.Function1;
import support.ClassRef;
import kotlin.jvm.internal.FunctionBase;
import kotlin.jvm.internal.Intrinsics;
import support.LinkedNode;

import java.io.Serializable;

public final class FunctionAdapter implements Function1, FunctionBase, Serializable {
    public final Object wrapped;

    /**
     * The only constructor takes a NodeBuffer, and invoke relies on that when it casts wrapped.
     */
    public FunctionAdapter(NodeBuffer nodeBuffer) {
        this.wrapped = nodeBuffer;
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        // Two adapters are equal when their wrapped buffers are equal, because the class
        // comparison always holds.
        return other instanceof FunctionAdapter ? Intrinsics.areEqual(this.wrapped, ((FunctionAdapter)other).wrapped) && NodeBuffer.class.equals(NodeBuffer.class) : false;
    }

    @Override
    public final int getArity() {
        return 1;
    }

    @Override
    public final int hashCode() {
        Object wrappedValue = this.wrapped;
        // A null wrapped value contributes 0 before being mixed with the fixed constants.
        int hash = (wrappedValue != null ? wrappedValue.hashCode() : 0) * 31;
        // Combines the wrapped target's hash with fixed per-reference constants.
        return (((((NodeBuffer.class.hashCode() + hash) * 31 + 96417) * 31 + 1636195860) * 31 + 1237) * 31 + 1) * 31
                + 4;
    }

    @Override
    public final Object invoke(Object argument) {
        ((NodeBuffer)this.wrapped).accept((SemanticNode)argument);
        return Unit.INSTANCE;
    }

    @Override
    public final String toString() {
        ClassRef.INSTANCE.getClass();
        // String rendering is delegated to LinkedNode's lambda renderer.
        return LinkedNode.renderLambdaToString(this);
    }
}
