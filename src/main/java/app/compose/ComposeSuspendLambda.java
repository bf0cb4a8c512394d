/*
 * Implements the three-argument suspend function that ComposeOptions hands to combine. invoke
 * copies the three incoming values, in order, into a new instance bound to the caller's
 * continuation and runs invokeSuspend at once. invokeSuspend returns the joined string. The
 * function never suspends.
 */
package app.compose;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.ResultKt;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function4;

public final class ComposeSuspendLambda extends SuspendLambda implements Function4<Object, Object, Object, Object, Object> {
    /**
     * In ComposeOptions these fields receive the length, tone and emoji labels in that order,
     * whatever their names say.
     */
    public String generatedContent, prompt, quotedText;

    public ComposeSuspendLambda(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        String str = (String) obj;
        String str2 = (String) obj2;
        String str3 = (String) obj3;
        Continuation continuation = (Continuation) obj4;
        // A new instance per call keeps concurrent combine emissions from overwriting each other's
        // fields.
        ComposeSuspendLambda suspendLambda = new ComposeSuspendLambda(4, continuation);
        suspendLambda.generatedContent = str;
        suspendLambda.prompt = str2;
        suspendLambda.quotedText = str3;
        return suspendLambda.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // This rethrows if the coroutine was resumed with a failure; the normal call passes Unit.
        ResultKt.throwOnFailure(obj);

        // Joins the three values into one comma-separated string
        return generatedContent + ", " + prompt + ", " + quotedText;
    }
}
