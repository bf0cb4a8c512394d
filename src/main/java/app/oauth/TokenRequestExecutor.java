/*
 * Coroutine body that exchanges an authorization code for tokens. invoke builds a fresh copy
 * through create and runs it, and invokeSuspend sends a token request for the stored code with the
 * client's configured scopes and returns the response.
 */
package app.oauth;

import kotlin.ResultKt;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.CoroutineScope;

import java.util.Collection;

public final class TokenRequestExecutor extends SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final OAuthClient owner;
    public final String authCode;

    public TokenRequestExecutor(OAuthClient oAuthClient, String authCode, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.owner = oAuthClient;
        this.authCode = authCode;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        // Each launch gets its own instance, bound to the new continuation and carrying the same
        // client and code.
        return new TokenRequestExecutor(this.owner, this.authCode, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((TokenRequestExecutor) create((CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            // A failed incoming result is thrown here, so no request is sent after an earlier
            // failure.
            ResultKt.throwOnFailure(result);
            OAuthClient client = this.owner;
            // execute() is a synchronous call and there is no suspension point, so the coroutine
            // finishes in a single step.
            return client.authorizationFlow.newTokenRequest(this.authCode)
                    .setScopes((Collection) client.tokenSettings.scopes).execute();
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    // Passes checked exceptions from the token request on without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
