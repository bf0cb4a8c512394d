package ai.textpreferences;

import allmail.ai.email.app.ui.changelog.ChangeLogMode;

import app.coroutine2.ChangeLogModeSwitchMap;
import app.coroutine2.ChangeLogViewModel;

import changelog.ChangelogPrefs;

import kotlin.jvm.functions.Function1;

/**
 * The load block a screen's view model hands to the liveData loader (app.data.loader.AccountLoadSuspend),
 * called with its continuation. Only kind 18 is written: the change-log screen's releases, all of them
 * (CHANGE_LOG) or those newer than the last version whose change log was seen (RECENT_CHANGES).
 */
public final class Param implements Function1<Object, Object> {
    public final Object owner;
    public final int kind;

    public Param(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object continuation) {
        // Only kind 18 has a block. Any other kind throws at once instead of loading nothing.
        if (kind != 18) {
            throw new IllegalArgumentException("no load block " + kind);
        }
        ChangeLogViewModel viewModel = (ChangeLogViewModel) owner;
        ChangelogPrefs changeLog = viewModel.host.getChangeLogState();
        // Case 1 loads every release, and case 2 only the releases after lastVersion. A mode
        // missing from the switch map reads 0, falls to default and throws.
        switch (ChangeLogModeSwitchMap.$SwitchMap$allmail$ai$email$app$ui$changelog$ChangeLogMode[viewModel.mode.ordinal()]) {
            case 1:
                return changeLog.source.loadReleases();
            case 2:
                return changeLog.source.loadChanges(changeLog.lastVersion);
            default:
                throw new IllegalStateException("unknown mode " + viewModel.mode);
        }
    }
}
