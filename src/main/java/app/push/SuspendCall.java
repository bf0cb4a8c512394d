/*
 * Holds the suspended state of a registerPush call on PushRegistration, with the saved fields
 * keeping its values across a suspension. invokeSuspend stores the resumed result and sets the
 * sign bit of resumeLabel. It then calls registerPush again with null and zero arguments and this
 * object as its continuation, the usual Kotlin way of marking a resumed call.
 */
package app.push;

import allmail.ai.email.app.network.PushRegistration;

import config.RequestData;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

import java.io.Serializable;

public final class SuspendCall extends ContinuationImpl {
    public String savedMd5;
    public String savedUid;
    public long savedTimestamp;
    public Serializable savedPayload;
    public RequestData savedRequest;
    public Object result;
    public int resumeLabel;
    public final PushRegistration apiService;

    public SuspendCall(PushRegistration apiService, Continuation continuation) {
        super(continuation);
        this.apiService = apiService;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resumeLabel |= Integer.MIN_VALUE;
        return this.apiService.registerPush(null, null, null, null, 0L, this);
    }
}
