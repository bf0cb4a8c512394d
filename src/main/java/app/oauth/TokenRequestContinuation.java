/*
 * Resumption state for OAuthClient.fetchToken: when the awaited step completes, invokeSuspend
 * stores its value and re-enters fetchToken with this object.
 */
package app.oauth;

import core.ResultValue;

public final class TokenRequestContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;
    public Object result;
    public final OAuthClient owner;

    public TokenRequestContinuation(OAuthClient oAuthClient, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = oAuthClient;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // Sets the sign bit of label before re-entering fetchToken with a null first argument. A
        // result other than COROUTINE_SUSPENDED is wrapped in ResultValue.
        this.label |= Integer.MIN_VALUE;
        Object fetchToken = this.owner.fetchToken(null, this);
        return fetchToken == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? fetchToken : new ResultValue(fetchToken);
    }
}
