/*
 * Ends a flow with an OAuthFailedException, filling in default arguments the way Kotlin does.
 */
package app.dispatch2;

import compat.ActionHandler;

import kotlin.jvm.internal.Intrinsics;

public final class OAuthErrorsKt {
    public static void fail$default(ActionHandler actionHandler, String str, Throwable th, int i) {
        // Bit 1 of i selects the default message and bit 2 a null cause. For example, i = 3 gives
        // "OAuth2 auth failed" with no cause.
        if ((i & 1) != 0) {
            str = "OAuth2 auth failed";
        }
        if ((i & 2) != 0) {
            th = null;
        }
        Intrinsics.checkNotNullParameter(actionHandler, "<this>");
        Intrinsics.checkNotNullParameter(str, "message");
        actionHandler.finishWithError(new OAuthFailedException(str, th));
    }
}
