package initializers;

/** OAuthWebActivity's lazily made request constants: ai.textpreferences.LambdaDispatcher's kind 14. */
public final class AuthConfigInitializer implements kotlin.jvm.functions.Function0<Object> {
    public final Object owner;
    public final int kind;

    public AuthConfigInitializer(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // Builds a new LambdaDispatcher on every call; nothing here keeps its result.
        return new ai.textpreferences.LambdaDispatcher(owner, kind).invoke();
    }
}
