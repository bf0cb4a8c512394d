/*
 * Routes clicks from many unrelated screens through one View.OnClickListener. Each instance holds
 * a target object and an integer action code; onClick switches on the code, casts the target to
 * the type that branch expects, and acts on it. The branches cover sign-in and onboarding
 * navigation, permission prompts, dialog dismissal with analytics events, input and password field
 * helpers, a five-star rating row, a consent checkbox and guide launching. The code and the target
 * type must match, because each branch casts without checking. Activity launches go through
 * startActivitySafely, which logs a marker line and skips a null intent.
 */
package app.click;

import app.account.setup.MailDirection;

import allmail.ai.email.app.MainActivity;
import allmail.ai.email.app.OnboardingActivity;
import allmail.ai.email.app.activity.SignInActivity;
import allmail.ai.email.app.activity.setup.SettingsConfirmationActivity;
import allmail.ai.email.app.view.RateUsStarsView;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.Fragment;

import ads.AdsListHolder;
import app.compose.bridge.ConsentDialogClick;
import app.compose.bridge.ConsentDialog;
import app.compose.bridge.ConsentSettings;
import app.compose.bridge.DispatchingAdapter;
import androidx.core.content.ContextCompat;
import notification.NotificationGuideDialog;
import permission.NotificationPermissionController;
import app.resid.DrawableIds;
import app.resid.StringResourceIds;
import app.resid.ViewIds;
import kotlin.jvm.internal.Intrinsics;

import launcher.GuideLauncher;

import com.facebook.internal.b88bbbBB88_2;
import com.safedk.android.utils.Logger;

public final class ActionClickListener implements View.OnClickListener {

    /**
     * Selects the branch in onClick. Codes 0 to 14 have their own branch, and any other value
     * falls to the default branch.
     */
    public final int action;
    /**
     * The object the chosen branch casts and acts on. A target whose type differs from the one the
     * action's branch casts to makes onClick throw ClassCastException.
     */
    public final Object target;

    /**
     * Takes the target before the action code, which is the reverse of the field order. Both
     * fields are final, so a listener stays bound to one branch and one target for its lifetime.
     */
    public ActionClickListener(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // Every branch ends by returning or throwing, so no case falls through into the next.
        switch (action) {

            case 0: {
                int flag = allmail.ai.email.app.activity.SignInActivity.defaultFlags;
                AccountDialogFragment dlg = (AccountDialogFragment) this.target;
                // The context is read while the dialog fragment is still attached, since
                // requireContext throws once it is detached. The intent is then built from that
                // context with LoginEntry.MainPageDialog and a null third argument.
                Context ctx = dlg.requireContext();
                Intent intent =
                        com.facebook.appevents
                                .b8BbB8B8b_2.B8BB(
                                        ctx,
                                        LoginEntry.MainPageDialog,
                                        null);
                // The activity is started before the dialog is dismissed. If the builder returns a
                // null intent, startActivitySafely skips the launch, but the dialog still closes.
                startActivitySafely(ctx, intent);
                dlg.dismiss();
                return;
            }

            case 1: {
                ContactGuideDialog cancel = (ContactGuideDialog) this.target;
                // The callback is optional. With no callback, or a fragment that has no context,
                // no permission is requested, but the event is still logged and the dialog
                // dismissed.
                FcmTokenCallback cb = cancel.callback;
                if (cb != null) {
                    LoginFragment frag = (LoginFragment) cb.fragment;
                    if (frag.getContext() != null) {
                        // checkSelfPermission returns 0, PERMISSION_GRANTED, when READ_CONTACTS is
                        // held, so only a missing permission leads to a request.
                        boolean granted =
                                ContextCompat.checkSelfPermission(
                                        frag.requireContext(),
                                        "android.permission.READ_CONTACTS") == 0;
                        // Runtime permission requests exist only from API 23. The fragment
                        // receives the outcome in onRequestPermissionsResult, tagged with the
                        // request code passed here.
                        if (!granted && Build.VERSION.SDK_INT >= 23) {
                            frag.requestPermissions(
                                    new String[] {"android.permission.READ_CONTACTS"},
                                    230811);
                        }
                    }
                }
                analytics.Analytics.logEvent(null, "contact_guide_click");
                cancel.dismiss();
                return;
            }

            case 2: {
                // 引导对话框
                analytics.Analytics.logEvent(null, "list_function_guide_click");
                ((MainGuideDialogFragment) this.target).dismiss();
                return;
            }

            case 3: {
                SettingsConfirmationActivity act = (SettingsConfirmationActivity) this.target;
                // direction is a late-initialised property, so null means it was read before being
                // assigned. The Kotlin runtime helper then throws, and the throw null after it is
                // never reached.
                MailDirection dir = act.direction;
                if (dir == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("direction");
                    throw null;
                }
                // INCOMING logs the inbox cancel event, and any other direction logs the outbox
                // cancel event.
                if (dir == MailDirection.INCOMING) {
                    analytics.Analytics.logEvent(null, "inbox_server_cancel ");
                } else {
                    analytics.Analytics.logEvent(null, "outbox_server_cancel ");
                }
                // The canceled flag is set and the canceling message shown before the result is
                // set. Result 0 is Activity.RESULT_CANCELED, and finish then closes the screen.
                act.canceled = true;
                act.showMessage(StringResourceIds.account_setup_check_settings_canceling_msg);
                act.setResult(0);
                act.finish();
                return;
            }

            case 4: {
                // 清空输入
                holders.InputHolder holder = (holders.InputHolder) this.target;
                EditText input = holder.input;
                // With no input view bound, nothing is cleared and refresh is not called.
                if (input != null) {
                    Editable text = input.getText();
                    if (text != null) text.clear();
                    // refresh runs after the clear, even when getText returned null.
                    holder.refresh();
                }
                return;
            }

            case 5: {
                // 隐藏加载
                ((holders.LoadingHolder) this.target).hideLoading();
                return;
            }

            case 6: {
                // 密码可见
                holders.PasswordToggleHolder h = (holders.PasswordToggleHolder) this.target;
                TextView tv = h.passwordView;
                if (tv != null) {
                    // The cursor position is saved because swapping the transformation method
                    // moves the cursor. getSelectionEnd gives -1 when there is no selection, which
                    // is why the restore below is skipped for negative values.
                    int pos = tv.getSelectionEnd();
                    TextView tv2 = h.passwordView;
                    // A PasswordTransformationMethod means the text is masked, so it is removed to
                    // reveal the text; any other method, including none, is replaced by the mask.
                    // Example: a masked field with the cursor at 4 becomes plain text with the
                    // cursor back at 4.
                    if (tv2 != null && (tv2.getTransformationMethod() instanceof PasswordTransformationMethod)) {
                        h.passwordView.setTransformationMethod(null);
                    } else {
                        h.passwordView.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    }
                    if (pos >= 0) h.passwordView.setSelection(pos);
                    h.refresh();
                }
                return;
            }

            case 7: {
                int flag = allmail.ai.email.app.OnboardingActivity.DEFAULT_FLAGS;
                // SubModuleHelper.DEFAULT is stopped and the click logged before MainActivity
                // starts. The onboarding activity then finishes, so it is removed from the back
                // stack.
                ui.submodule.SubModuleHelper.DEFAULT.onStop();
                analytics.Analytics.logEvent(null, "startpage_show_clcik");
                OnboardingActivity act = (OnboardingActivity) this.target;
                Intent intent = new Intent((Context) act, (Class<?>) MainActivity.class);
                startActivitySafely((Context) act, intent);
                act.finish();
                return;
            }

            case 8: {
                NotificationGuideDialog dlg = (NotificationGuideDialog) this.target;
                NotificationPermissionController ctrl = dlg.controller;
                if (ctrl != null) {
                    analytics.Analytics.logEvent(null, "noti_per_guide_click");
                    // The stored refusal count defaults to 0. At 2 or more, the first argument to
                    // requestPermission is true; at 0 or 1 it is false. Example: a count of 2
                    // passes true, and a count of 1 passes false.
                    boolean settings = app.handler.AppPreferences
                            .getInstance()
                            .prefs
                            .getInt("pref_notification_permission_refuse_count", 0) >= 2;
                    ctrl.requester.requestPermission(settings, false);
                }
                // handled is set whether or not a controller exists, and the dialog is then
                // dismissed in both cases.
                dlg.handled = true;
                dlg.dismiss();
                return;
            }

            case 9: {
                // 星级评分
                int flag = RateUsStarsView.defaultFlags;
                // The clicked view's id decides the rating, so one listener can serve all five
                // star views. An id that matches none of them changes nothing and notifies nobody.
                int id = view.getId();
                RateUsStarsView view2 = (RateUsStarsView) this.target;

                // For a click on star n, each branch sets stars 1 to n yellow and the rest grey,
                // and gives shadows 1 to n shadow_1 and the rest shadow_2. Example: star 3 gives
                // yellow, yellow, yellow, grey, grey, and shadow_1 on shadows 1 to 3.
                if (id == ViewIds.iv_star_1) {
                    view2.star1.setImageResource(DrawableIds.ic_yel_five_star);
                    view2.star2.setImageResource(DrawableIds.ic_grey_five_star);
                    view2.star3.setImageResource(DrawableIds.ic_grey_five_star);
                    view2.star4.setImageResource(DrawableIds.ic_grey_five_star);
                    view2.star5.setImageResource(DrawableIds.ic_grey_five_star);
                    view2.shadow1.setImageResource(DrawableIds.shadow_1);
                    view2.shadow2.setImageResource(DrawableIds.shadow_2);
                    view2.shadow3.setImageResource(DrawableIds.shadow_2);
                    view2.shadow4.setImageResource(DrawableIds.shadow_2);
                    view2.shadow5.setImageResource(DrawableIds.shadow_2);
                    // The listener is optional, but when it is set it must be a DispatchingAdapter
                    // for the cast to succeed. It then receives the StarCount matching the clicked
                    // star.
                    ui.OnStarClickListener cb = view2.onStarClickListener;
                    if (cb != null) {
                        ((DispatchingAdapter) cb).onRatingSelected(app.rating.StarCount.ONE);
                    }
                } else if (id == ViewIds.iv_star_2) {
                    view2.star1.setImageResource(DrawableIds.ic_yel_five_star);
                    view2.star2.setImageResource(DrawableIds.ic_yel_five_star);
                    view2.star3.setImageResource(DrawableIds.ic_grey_five_star);
                    view2.star4.setImageResource(DrawableIds.ic_grey_five_star);
                    view2.star5.setImageResource(DrawableIds.ic_grey_five_star);
                    view2.shadow1.setImageResource(DrawableIds.shadow_1);
                    view2.shadow2.setImageResource(DrawableIds.shadow_1);
                    view2.shadow3.setImageResource(DrawableIds.shadow_2);
                    view2.shadow4.setImageResource(DrawableIds.shadow_2);
                    view2.shadow5.setImageResource(DrawableIds.shadow_2);
                    ui.OnStarClickListener cb = view2.onStarClickListener;
                    if (cb != null) {
                        ((DispatchingAdapter) cb).onRatingSelected(app.rating.StarCount.TWO);
                    }
                } else if (id == ViewIds.iv_star_3) {
                    view2.star1.setImageResource(DrawableIds.ic_yel_five_star);
                    view2.star2.setImageResource(DrawableIds.ic_yel_five_star);
                    view2.star3.setImageResource(DrawableIds.ic_yel_five_star);
                    view2.star4.setImageResource(DrawableIds.ic_grey_five_star);
                    view2.star5.setImageResource(DrawableIds.ic_grey_five_star);
                    view2.shadow1.setImageResource(DrawableIds.shadow_1);
                    view2.shadow2.setImageResource(DrawableIds.shadow_1);
                    view2.shadow3.setImageResource(DrawableIds.shadow_1);
                    view2.shadow4.setImageResource(DrawableIds.shadow_2);
                    view2.shadow5.setImageResource(DrawableIds.shadow_2);
                    ui.OnStarClickListener cb = view2.onStarClickListener;
                    if (cb != null) {
                        ((DispatchingAdapter) cb).onRatingSelected(app.rating.StarCount.THREE);
                    }
                } else if (id == ViewIds.iv_star_4) {
                    view2.star1.setImageResource(DrawableIds.ic_yel_five_star);
                    view2.star2.setImageResource(DrawableIds.ic_yel_five_star);
                    view2.star3.setImageResource(DrawableIds.ic_yel_five_star);
                    view2.star4.setImageResource(DrawableIds.ic_yel_five_star);
                    view2.star5.setImageResource(DrawableIds.ic_grey_five_star);
                    view2.shadow1.setImageResource(DrawableIds.shadow_1);
                    view2.shadow2.setImageResource(DrawableIds.shadow_1);
                    view2.shadow3.setImageResource(DrawableIds.shadow_1);
                    view2.shadow4.setImageResource(DrawableIds.shadow_1);
                    view2.shadow5.setImageResource(DrawableIds.shadow_2);
                    ui.OnStarClickListener cb = view2.onStarClickListener;
                    if (cb != null) {
                        ((DispatchingAdapter) cb).onRatingSelected(app.rating.StarCount.FOUR);
                    }
                } else if (id == ViewIds.iv_star_5) {
                    view2.star1.setImageResource(DrawableIds.ic_yel_five_star);
                    view2.star2.setImageResource(DrawableIds.ic_yel_five_star);
                    view2.star3.setImageResource(DrawableIds.ic_yel_five_star);
                    view2.star4.setImageResource(DrawableIds.ic_yel_five_star);
                    view2.star5.setImageResource(DrawableIds.ic_yel_five_star);
                    view2.shadow1.setImageResource(DrawableIds.shadow_1);
                    view2.shadow2.setImageResource(DrawableIds.shadow_1);
                    view2.shadow3.setImageResource(DrawableIds.shadow_1);
                    view2.shadow4.setImageResource(DrawableIds.shadow_1);
                    view2.shadow5.setImageResource(DrawableIds.shadow_1);
                    ui.OnStarClickListener cb = view2.onStarClickListener;
                    if (cb != null) {
                        ((DispatchingAdapter) cb).onRatingSelected(app.rating.StarCount.FIVE);
                    }
                }
                return;
            }

            case 10: {
                ((SwitchCompat) this.target).toggle();
                return;
            }

            case 11: {
                ConsentDialog dlg = (ConsentDialog) this.target;
                CheckBox check = (CheckBox) dlg.host;
                // The checkbox state is read twice: once to choose the accept or reject event, and
                // once to save the choice as 1 for checked or 0 for unchecked.
                String evt = check.isChecked()
                        ? "click_sdk_consent_save_accept"
                        : "click_sdk_consent_save_reject";
                app.util4.ButtonComponent.logFilteredEvent(evt, null);
                boolean checked = check.isChecked();
                ConsentDialog.saveConsentChoice(checked ? 1 : 0);
                ConsentSettings settings = ConsentSettings.getInstance();
                // listenerRegistered is cleared before the callback runs, so the callback already sees
                // the consent as answered.
                settings.listenerRegistered = false;
                // consentForm is an optional callback. Without it, the choice is still saved, the
                // flag cleared and the dialog closed.
                ConsentDialogClick ccb = settings.consentForm;
                if (ccb != null) ccb.onClick();
                dlg.dismiss();
                return;
            }

            case 12: {
                analytics.Analytics.logEvent(null, "compose_click");
                AdsListHolder holder = (AdsListHolder) this.target;
                // useCustomTarget decides whether the guide receives the holder's customTarget or
                // null. Without a fragment, nothing is launched; with one, requireActivity throws
                // if the fragment is not attached.
                if (!holder.useCustomTarget) {
                    Fragment f = holder.fragment;
                    if (f != null) {
                        GuideLauncher.launchGuide(null, f.requireActivity());
                    }
                } else {
                    Fragment f = holder.fragment;
                    if (f != null) {
                        GuideLauncher.launchGuide(holder.customTarget, f.requireActivity());
                    }
                }
                return;
            }

            case 13: {
                b88bbbBB88_2 fb = (b88bbbBB88_2) this.target;
                // This branch only calls cancel on its target; it logs no event.
                fb.cancel();
                return;
            }

            case 14: {
                com.facebook.login.B8BB8bb_2 loginDlg = (com.facebook.login.B8BB8bb_2) this.target;
                // This branch only makes the single call shown on its target; it logs no event.
                loginDlg.B8bB888b();
                return;
            }

            default: {
                ((com.google.android.material.datepicker.Bb_2) this.target).B8bb8888888();
                throw null;
            }
        }
    }

    /**
     * Logs the fixed marker line on every call, even when the intent is null, and then starts the
     * activity only for a non-null intent. When an intent is present, ctx must be non-null.
     */
    public static void startActivitySafely(Context ctx, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        ctx.startActivity(intent);
    }
}
