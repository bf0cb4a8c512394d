package app.compose;

import app.coroutines.SuspendLambda;

import android.support.v4.media.session.B88bbB888BB_2;

import app.unit.UnitValue;

import app.continuation.Continuation;

import app.functions.FourArgFunction;

public final class ComposeSuspendLambda extends SuspendLambda implements FourArgFunction {
    public String generatedContent, prompt, quotedText;

    public ComposeSuspendLambda(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final Object create(Object obj, Object obj2, Object obj3, Object obj4) {
        String str = (String) obj;
        String str2 = (String) obj2;
        String str3 = (String) obj3;
        Continuation continuation = (Continuation) obj4;
        // A fresh instance per call holds the values, so the shared combiner keeps no per-call
        // state.
        ComposeSuspendLambda suspendLambda = new ComposeSuspendLambda(4, continuation);
        suspendLambda.generatedContent = str;
        suspendLambda.prompt = str2;
        suspendLambda.quotedText = str3;
        // Runs the body at once instead of suspending, so the joined string is returned directly.
        return suspendLambda.invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        B88bbB888BB_2.bb(obj);

        // Joins the three values into one comma-separated string
        return generatedContent + ", " + prompt + ", " + quotedText;
    }
}
