package app.animation;

import app.click.LoginFragment;

import app.account.setup.AccountSetupViewModel;
import app.account.setup.OAuthNetworkError;
import app.account.setup.OAuthResult;
import app.account.setup.OAuthResults;

import app.resid.StringResourceIds;

import allmail.ai.email.app.activity.setup.SettingsConfirmationActivity;

import android.os.Build;
import android.view.View;

import androidx.lifecycle.LiveDataScope;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import kotlin.coroutines.Continuation;

import flow.AtomicState;
import flow.Collector;

import folders.PushFolder;

import kotlin.jvm.internal.Intrinsics;

import logging.Logger;

import overlay.Api34Impl;
import overlay.OverlayDialog;

import pusher.Pusher;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import zoom.ZoomController;

import java.util.ArrayList;

/**
 * One collector that serves several unrelated flows, chosen by tag; target must be the type that
 * the tag's branch casts to, or the cast fails at the first emission.
 */
public final class CallbackDispatcher
        implements Collector {

    public final int tag;
    public final Object target;

    public CallbackDispatcher(Object obj, int tag) {
        this.tag = tag;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object value, Continuation cont) {
        switch (tag) {
            case 0:
                observe.ObservedState event = (observe.ObservedState) value;
                StateObserver owner = (StateObserver) target;
                // Skips duplicate emissions so update runs only when the observed state really
                // changes.
                if (!Intrinsics.areEqual(owner.lastState, event)) {
                    owner.lastState = event;
                    owner.update();
                }
                return Unit.INSTANCE;
            case 1:
                return handleLoginResult((OAuthResult) value);
            case 2:
                OAuthResult state2 = (OAuthResult) value;
                Unit unit2 = Unit.INSTANCE;
                // IDLE is the reset value written below, so seeing it again must not show a dialog
                // or loop back into a reset.
                if (Intrinsics.areEqual(state2, OAuthResults.IDLE)) {
                    return unit2;
                }
                if (Intrinsics.areEqual(state2, OAuthResults.SUCCESS)) {
                    ((SettingsConfirmationActivity)target).continueSetup();
                } else if (Intrinsics.areEqual(state2, OAuthResults.CANCELED)) {
                    int errorText = StringResourceIds.account_setup_failed_dlg_oauth_flow_canceled;
                    Object[] errorArgs = new Object[0];
                    ((SettingsConfirmationActivity)target).showErrorDialog(errorText, errorArgs);
                } else if (state2 instanceof OAuthNetworkError) {
                    int errorText = StringResourceIds.account_setup_failed_dlg_oauth_flow_failed_network_error;
                    // The network error object is passed as the format argument so the dialog can
                    // include its details.
                    Object[] errorArgs = new Object[]{state2};
                    ((SettingsConfirmationActivity)target).showErrorDialog(errorText, errorArgs);
                } else if (Intrinsics.areEqual(state2, OAuthResults.NOT_SUPPORTED)) {
                    int errorText = StringResourceIds.account_setup_failed_dlg_oauth_not_supported;
                    Object[] errorArgs = new Object[0];
                    ((SettingsConfirmationActivity)target).showErrorDialog(errorText, errorArgs);
                } else if (Intrinsics.areEqual(state2, OAuthResults.BROWSER_NOT_FOUND)) {
                    int errorText = StringResourceIds.account_setup_failed_dlg_browser_not_found;
                    Object[] errorArgs = new Object[0];
                    ((SettingsConfirmationActivity)target).showErrorDialog(errorText, errorArgs);
                } else {
                    // Every OAuth result must be matched above; a new result type ends up here as
                    // an exception.
                    throw new errors.NoWhenBranchMatchedException();
                }
                // reset the OAuth state so the result is handled only once
                AtomicState oauthState = ((AccountSetupViewModel) ((SettingsConfirmationActivity)target).viewModel.getValue()).oauthState;
                // Retries the compare-and-set until it wins, so a value written concurrently is
                // still replaced with IDLE.
                while (true) {
                    Object value2 = oauthState.getValue();
                    if (oauthState.compareAndSet(value2, OAuthResults.IDLE)) break;
                }
                return unit2;
            case 3:
                Iterable pushFoldersList = (Iterable) value;
                // Pre-sizes the list from the iterable's size when it is known, falling back to
                // 10.
                ArrayList list = new ArrayList(CollectionsKt.collectionSizeOrDefault(pushFoldersList, 10));
                for (Object folder : pushFoldersList) {
                    list.add(((PushFolder) folder).serverId);
                }
                push.AccountPushController accountPushController = (push.AccountPushController) target;
                Logger.ROOT.log("AccountPushController(%s).updatePushFolders(): %s", accountPushController.account.uuid, list);
                Pusher pushModulePusher = accountPushController.pusher;
                // With no pusher yet, the folder list is only logged and is not kept for later.
                if (pushModulePusher != null) {
                    pushModulePusher.updateFolders(list);
                }
                return Unit.INSTANCE;
            case 4:
                OverlayDialog dialogFragment = (OverlayDialog) target;
                // The API 34 adjustment is applied only on devices running that version or newer.
                if (Build.VERSION.SDK_INT >= 34) {
                    Api34Impl.INSTANCE.apply(dialogFragment.requireHost(), (View) dialogFragment.rootView);
                }
                return Unit.INSTANCE;
            case 5:
                float rawViewportScale = ((Number) value).floatValue();
                ZoomController zoomController = (ZoomController) target;
                zoomController.scaleState.setScale(rawViewportScale);
                return Unit.INSTANCE;
            case 6:
                Object result = ((LiveDataScope) target).emit(value, cont);
                // A suspension marker is passed through unchanged so the caller suspends; any
                // other result finishes as Unit.
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            case 7:
                debug.ExportState state = (debug.ExportState) value;
                debug.LogExportFragment dialog = (debug.LogExportFragment) target;
                debug.ExportState previousState = dialog.lastState;
                dialog.lastState = state;
                // The options menu is rebuilt only on the first state or when the exporting flag
                // flips.
                if (previousState == null || previousState.isExporting() != state.isExporting()) {
                    dialog.requireActivity().invalidateOptionsMenu();
                }
                // Results already handled for the previous state are not shown again.
                if (previousState != null && previousState.getResult() == state.getResult()) {
                    return Unit.INSTANCE;
                }
                // Ordinal 0 closes any progress notice, 1 and 2 show the success or failure
                // message, and any other value throws.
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
                    throw new errors.NoWhenBranchMatchedException();
                }
                return Unit.INSTANCE;
            default:
                // Keeps the list of active interactions: start events add themselves, and end
                // events remove the start they refer to, so a release or a cancel both clear the
                // press.
                interaction.Interaction change = (interaction.Interaction) value;
                snapshot.StateList ret = (snapshot.StateList) target;
                if (change instanceof interaction.HoverEnter) {
                    ret.add(change);
                } else if (change instanceof interaction.HoverExit) {
                    interaction.HoverExit removed = (interaction.HoverExit) change;
                    ret.remove(removed.enter);
                } else if (change instanceof interaction.FocusGained) {
                    ret.add(change);
                } else if (change instanceof interaction.FocusLost) {
                    interaction.FocusLost removed = (interaction.FocusLost) change;
                    ret.remove(removed.focus);
                } else if (change instanceof interaction.PressStart) {
                    ret.add(change);
                } else if (change instanceof interaction.PressRelease) {
                    interaction.PressRelease removed = (interaction.PressRelease) change;
                    ret.remove(removed.press);
                } else if (change instanceof interaction.PressCancel) {
                    interaction.PressCancel removed = (interaction.PressCancel) change;
                    ret.remove(removed.press);
                }
                return Unit.INSTANCE;
        }
    }

    private Object handleLoginResult(OAuthResult status) {
        LoginFragment loginFragment = (LoginFragment) target;
        loginFragment.handleOAuthResult(status);
        return Unit.INSTANCE;
    }
}
