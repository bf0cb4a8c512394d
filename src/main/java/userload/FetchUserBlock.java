package userload;

import allmail.ai.email.app.network.UserSession;

import java.util.UUID;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * The coroutine body that loads the app user: the stored user id, made (a random UUID) and
 * stored on first run, becomes UserSession.currentUser. Kind 2 is the only kind.
 */
public final class FetchUserBlock implements Function2<Object, Continuation<? super Unit>, Object> {
    public final int kind;
    public final Continuation<?> completion;

    public FetchUserBlock(int kind, Continuation<?> completion) {
        this.kind = kind;
        this.completion = completion;
    }

    @Override
    public Object invoke(Object scope, Continuation<? super Unit> continuation) {
        // With a null default, a missing key reads as null.
        String id = UserSession.store().decodeString(UserSession.KEY_USER_ID, null);
        // An empty id counts as missing, so a fresh one replaces it.
        if (id == null || id.isEmpty()) {
            id = UUID.randomUUID().toString();
            // Stored at once so later runs keep the same id.
            UserSession.store().encode(UserSession.KEY_USER_ID, id);
        }
        UserSession.currentUser = id;
        return Unit.INSTANCE;
    }
}
