package app.coroutine2;

import android.content.SharedPreferences;

import changelog.ChangelogPrefs;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Launched when the change-log screen's view model is cleared: the installed version's change log
 * has been seen, so it becomes the last version (ckChangeLog_last_version_code), and the store's
 * event channel gets the state again (the recent-changes state then answers false).
 */
public final class ChatComposables extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ChangeLogStore owner;

    public ChatComposables(ChangeLogStore changeLogStore, Continuation continuation) {
        super(2, continuation);
        this.owner = changeLogStore;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ChatComposables(this.owner, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ChatComposables) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        ChangelogPrefs changelogPrefs = this.owner.getChangeLogState();
        // Set in memory first, so the re-emitted state has equal versions and the loader answers
        // false.
        changelogPrefs.lastVersion = changelogPrefs.savedVersion;
        SharedPreferences.Editor editor = changelogPrefs.preferences.edit();
        editor.putInt("ckChangeLog_last_version_code", changelogPrefs.savedVersion);
        // commit writes at once on this thread, before the state is emitted.
        editor.commit();
        // tryEmit does not suspend; it sends the same state object, now with lastVersion equal to
        // savedVersion.
        this.owner.eventChannel.tryEmit(changelogPrefs);
        return Unit.INSTANCE;
    }
}
