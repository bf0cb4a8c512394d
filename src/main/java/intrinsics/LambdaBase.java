package intrinsics;

/** Base of the app's merged lambda classes: a Kotlin lambda of the given arity. */
public abstract class LambdaBase extends kotlin.jvm.internal.Lambda {
    public LambdaBase(int arity) {
        // arity is the parameter count of the lambda's invoke, e.g. 2 for a Function2.
        super(arity);
    }
}
