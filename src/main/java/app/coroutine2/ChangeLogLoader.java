package app.coroutine2;

import changelog.ChangelogPrefs;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * The store's recent-changes state from each change-log state that its event channel carries:
 * whether the installed version is newer than the last one whose change log was seen.
 */
public final class ChangeLogLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ChangeLogStore owner;
    private Object prefs;

    public ChangeLogLoader(ChangeLogStore changeLogStore, Continuation continuation) {
        super(2, continuation);
        this.owner = changeLogStore;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        ChangeLogLoader loader = new ChangeLogLoader(this.owner, continuation);
        // The emitted state goes on the new instance; invoke makes one per value, so values never
        // share prefs.
        loader.prefs = value;
        return loader;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        return ((ChangeLogLoader) create(value, (Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        ChangelogPrefs changelogPrefs = (ChangelogPrefs) this.prefs;
        // True only when the last seen version is below the installed one. Last 41 and saved 42
        // gives true; equal versions give false.
        return changelogPrefs.lastVersion < changelogPrefs.savedVersion;
    }
}
