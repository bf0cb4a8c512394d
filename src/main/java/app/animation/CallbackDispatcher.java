/*
 * Adapts many unrelated flow collectors to one FlowCollector class: the integer tag picks which
 * branch of emit runs, and target holds the object that branch acts on. Each branch casts the
 * emitted value and the target to the types it expects, so a tag must only be paired with a
 * matching target. The branches deduplicate observed state, route login results, report OAuth
 * outcomes and then reset them, forward push folder ids, apply an API 34 window tweak, scale a
 * zoom state, forward values into a LiveData scope, drive a log export dialog, and keep a list of
 * active hover, focus and press interactions.
 */
package app.animation;

import app.click.LoginFragment;

import app.account.setup.AccountSetupViewModel;
import auth.NetworkError;
import auth.LoginState;
import auth.LoginStatus;

import app.resid.StringResourceIds;

import allmail.ai.email.app.activity.setup.SettingsConfirmationActivity;

import android.os.Build;
import android.view.View;

import androidx.lifecycle.LiveDataScope;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.FlowCollector;

import folders.PushFolder;

import kotlin.jvm.internal.Intrinsics;

import logging.Logger;

import overlay.Api34Impl;
import overlay.OverlayDialog;

import pusher.Pusher;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import zoom.ZoomController;

import java.util.ArrayList;

public final class CallbackDispatcher
        implements FlowCollector {

    /**
     * Chooses the emit branch. Values 0 to 7 have their own cases, and any other value falls to
     * the interaction-tracking default.
     */
    public final int tag;
    /**
     * Owned by the caller. Its runtime type must match what the branch for tag casts it to, or
     * emit throws ClassCastException.
     */
    public final Object target;

    public CallbackDispatcher(Object obj, int tag) {
        this.tag = tag;
        this.target = obj;
    }

    @Override
    public final Object emit(Object value, Continuation cont) {
        switch (tag) {
            case 0:
                observe.ObservedState event = (observe.ObservedState) value;
                StateObserver owner = (StateObserver) target;
                // Skips update when the new state equals the last one, so repeated emissions of an
                // equal state cause no extra work.
                if (!Intrinsics.areEqual(owner.lastState, event)) {
                    owner.lastState = event;
                    owner.update();
                }
                return Unit.INSTANCE;
            case 1:
                return handleLoginResult((LoginState) value);
            case 2:
                LoginState state2 = (LoginState) value;
                Unit unit2 = Unit.INSTANCE;
                // IDLE is the reset value written below, so returning early here keeps that reset
                // from re-triggering this handler.
                if (Intrinsics.areEqual(state2, LoginStatus.IDLE)) {
                    return unit2;
                }
                if (Intrinsics.areEqual(state2, LoginStatus.SUCCESS)) {
                    ((SettingsConfirmationActivity)target).continueSetup();
                } else if (Intrinsics.areEqual(state2, LoginStatus.CANCELED)) {
                    int errorText = StringResourceIds.account_setup_failed_dlg_oauth_flow_canceled;
                    Object[] errorArgs = new Object[0];
                    ((SettingsConfirmationActivity)target).showErrorDialog(errorText, errorArgs);
                } else if (state2 instanceof NetworkError) {
                    int errorText = StringResourceIds.account_setup_failed_dlg_oauth_flow_failed_network_error;
                    // The network error object itself is passed as the single format argument for
                    // the message.
                    Object[] errorArgs = new Object[]{state2};
                    ((SettingsConfirmationActivity)target).showErrorDialog(errorText, errorArgs);
                } else if (Intrinsics.areEqual(state2, LoginStatus.NOT_SUPPORTED)) {
                    int errorText = StringResourceIds.account_setup_failed_dlg_oauth_not_supported;
                    Object[] errorArgs = new Object[0];
                    ((SettingsConfirmationActivity)target).showErrorDialog(errorText, errorArgs);
                } else if (Intrinsics.areEqual(state2, LoginStatus.BROWSER_NOT_FOUND)) {
                    int errorText = StringResourceIds.account_setup_failed_dlg_browser_not_found;
                    Object[] errorArgs = new Object[0];
                    ((SettingsConfirmationActivity)target).showErrorDialog(errorText, errorArgs);
                } else {
                    // Reached only for a LoginState that matches none of the branches above; the
                    // state is then left as it was.
                    throw new kotlin.NoWhenBranchMatchedException();
                }
                // reset the OAuth state so the result is handled only once
                MutableStateFlow oauthState = ((AccountSetupViewModel) ((SettingsConfirmationActivity)target).viewModel.getValue()).oauthState;
                // The loop rereads the current value and retries compareAndSet until it succeeds.
                // This replaces whatever value is present with IDLE, even if another writer
                // changed it in between.
                while (true) {
                    Object value2 = oauthState.getValue();
                    if (oauthState.compareAndSet(value2, LoginStatus.IDLE)) break;
                }
                return unit2;
            case 3:
                Iterable pushFoldersList = (Iterable) value;
                // Presizes the id list to the source size, or to 10 when the iterable does not
                // report a size.
                ArrayList list = new ArrayList(CollectionsKt.collectionSizeOrDefault(pushFoldersList, 10));
                for (Object folder : pushFoldersList) {
                    list.add(((PushFolder) folder).serverId);
                }
                push.AccountPushController accountPushController = (push.AccountPushController) target;
                Logger.ROOT.log("AccountPushController(%s).updatePushFolders(): %s", accountPushController.account.uuid, list);
                Pusher pushModulePusher = accountPushController.pusher;
                // With no pusher, the ids are only logged and not forwarded.
                if (pushModulePusher != null) {
                    pushModulePusher.updateFolders(list);
                }
                return Unit.INSTANCE;
            case 4:
                OverlayDialog dialogFragment = (OverlayDialog) target;
                // Applied only on API level 34 and above. On older devices this branch does
                // nothing.
                if (Build.VERSION.SDK_INT >= 34) {
                    Api34Impl.INSTANCE.apply(dialogFragment.requireHost(), (View) dialogFragment.rootView);
                }
                return Unit.INSTANCE;
            case 5:
                // The emitted value can be any Number; it is narrowed to float before it is set as
                // the scale.
                float rawViewportScale = ((Number) value).floatValue();
                ZoomController zoomController = (ZoomController) target;
                zoomController.scaleState.setScale(rawViewportScale);
                return Unit.INSTANCE;
            case 6:
                Object result = ((LiveDataScope) target).emit(value, cont);
                // If the LiveData emit suspends, COROUTINE_SUSPENDED is returned so this collector
                // suspends too; otherwise the branch returns Unit.
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            case 7:
                debug.ExportState state = (debug.ExportState) value;
                debug.LogExportFragment dialog = (debug.LogExportFragment) target;
                debug.ExportState previousState = dialog.lastState;
                dialog.lastState = state;
                // The options menu is rebuilt on the first state and whenever the exporting flag
                // flips. For example, a change from not exporting to exporting with the same
                // result rebuilds the menu and then returns at the next check.
                if (previousState == null || previousState.isExporting() != state.isExporting()) {
                    dialog.requireActivity().invalidateOptionsMenu();
                }
                // Only a change of result, or the first state, reaches the dialog handling below.
                if (previousState != null && previousState.getResult() == state.getResult()) {
                    return Unit.INSTANCE;
                }
                // Ordinal 0 dismisses and clears any progress notice, 1 shows the success message
                // and 2 shows the failure message.
                int ordinal = state.getResult().ordinal();
                if (ordinal == 0) {
                    notice.ProgressNotice progressDialog = dialog.progressNotice;
                    if (progressDialog != null) {
                        progressDialog.dismiss(3);
                    }
                    dialog.progressNotice = null;
                } else if (ordinal == 1) {
                    dialog.showMessage(StringResourceIds.debug_export_logs_success);
                } else if (ordinal == 2) {
                    dialog.showMessage(StringResourceIds.debug_export_logs_failure);
                } else {
                    throw new kotlin.NoWhenBranchMatchedException();
                }
                return Unit.INSTANCE;
            default:
                // Keeps target as the list of interactions still in progress: each Enter, Focus or
                // Press is added, and its matching Exit, Unfocus, Release or Cancel removes the
                // paired start interaction. Other interaction kinds leave the list unchanged.
                androidx.compose.foundation.interaction.Interaction change = (androidx.compose.foundation.interaction.Interaction) value;
                androidx.compose.runtime.snapshots.SnapshotStateList ret = (androidx.compose.runtime.snapshots.SnapshotStateList) target;
                if (change instanceof androidx.compose.foundation.interaction.HoverInteraction.Enter) {
                    ret.add(change);
                } else if (change instanceof androidx.compose.foundation.interaction.HoverInteraction.Exit) {
                    androidx.compose.foundation.interaction.HoverInteraction.Exit removed = (androidx.compose.foundation.interaction.HoverInteraction.Exit) change;
                    ret.remove(removed.getEnter());
                } else if (change instanceof androidx.compose.foundation.interaction.FocusInteraction.Focus) {
                    ret.add(change);
                } else if (change instanceof androidx.compose.foundation.interaction.FocusInteraction.Unfocus) {
                    androidx.compose.foundation.interaction.FocusInteraction.Unfocus removed = (androidx.compose.foundation.interaction.FocusInteraction.Unfocus) change;
                    ret.remove(removed.getFocus());
                } else if (change instanceof androidx.compose.foundation.interaction.PressInteraction.Press) {
                    ret.add(change);
                } else if (change instanceof androidx.compose.foundation.interaction.PressInteraction.Release) {
                    androidx.compose.foundation.interaction.PressInteraction.Release removed = (androidx.compose.foundation.interaction.PressInteraction.Release) change;
                    ret.remove(removed.getPress());
                } else if (change instanceof androidx.compose.foundation.interaction.PressInteraction.Cancel) {
                    androidx.compose.foundation.interaction.PressInteraction.Cancel removed = (androidx.compose.foundation.interaction.PressInteraction.Cancel) change;
                    ret.remove(removed.getPress());
                }
                return Unit.INSTANCE;
        }
    }

    /**
     * Used by tag 1: hands the state to the login fragment's onLoginResult and completes without
     * suspending.
     */
    private Object handleLoginResult(LoginState status) {
        LoginFragment loginFragment = (LoginFragment) target;
        loginFragment.onLoginResult(status);
        return Unit.INSTANCE;
    }
}
