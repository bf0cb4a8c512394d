/*
 * Runs the main mail screen and routes launches from notifications and the launcher. onCreate
 * first checks the account databases and onboarding, each of which can hand off to another
 * activity and finish. Otherwise it places an OverlayFragment in flContainer, acts on the intent,
 * and starts the user fetch, daily tracking and the remote-config fetch. handleIntentAction reads
 * getIntent(), so onNewIntent replaces the stored intent before calling it. Login and rate-us
 * events arrive through EventBus: registration in onCreate is paired with unregistration in
 * onDestroy. The savedStateRestored flag is set in onCreate and used and cleared in onResume.
 */
package allmail.ai.email.app;

import errors.UnknownStateException;

import consent.ConsentManager;

import tasks.ReturnRunnable;

import login.LoginDialog;
import login.LoginFragment;
import app.click.ServiceResolver;
import login.TokenCompleteListener;

import app.resid.ViewIds;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;

import mail.Account;
import mail.ConsentListener;
import app.config.id;
import app.config.layout;
import mail.MailProvider;
import app.config.MailboxSession;

import overlay.OverlayFragment;

import allmail.ai.email.app.activity.SchemaUpdateActivity;
import config.AppStateChecker;

import app.di2.AppInstanceProvider;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import base.BaseActivity;

import kotlin.LazyKt;

import kotlin.collections.CollectionsKt;

// CreateMessageActivity and ViewMessageActivity are started by class name.
import android.content.ComponentName;
import ui.submodule.DelegatingSubModuleHelper;
import allmail.ai.email.app.network.UserSession;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.media.session.ServiceLocator;
import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.Fragment;

import ui.messagelist.MessageListFragment;

import session.FolderSession;

import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;

import gdpr.ConsentPreferences;
import app.compose.bridge.AdController;
import app.compose.bridge.SwitchMapHolder;
import app.config.ConsentStatusListener;

import alternate.AlternateConsentTool;

import analytics.Analytics;
import analytics.TrackingStore;

import logging.DebugLog;

import config.ConsentConfig;

import enums.EnumUnboxing;

import gdprtool.GdprToolType;

import appcontext.AppContextHolder;

import ads.AdState;

import ui.submodule.SubModuleHelper;
import modules.SubModules;

import sdk.SdkInitializer;

import userload.FetchUserBlock;

import provider.MailProviderLookup;

import events.LoginEvent;
import events.RateUsEvent;

import app.messaging.RatingCache;

import com.safedk.android.utils.Logger;
import com.tencent.mmkv.MMKV;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.ThreadMode;

public final class MainActivity extends BaseActivity {
    public static final int DEFAULT_FLAGS = 0;
    public static int flag;
    public static int initialZero;
    /**
     * Account store resolved once, on the first getValue(), under a lock; onResume,
     * trackDailyLogin and login events all read this same instance.
     */
    public final Lazy accountList = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ServiceResolver(this, 18));
    /**
     * Assigned in onCreate before handleIntentAction runs, so the unread branch there finds it set
     * on every path that reaches it.
     */
    public OverlayFragment overlayFragment;
    /**
     * True only between a re-creation with saved state and the next onResume, which skips the
     * list-shown event once.
     */
    public boolean savedStateRestored;

    /**
     * Every recognised action returns from inside its case, so only a null or unrecognised action
     * reaches the launcher-entry event at the end.
     */
    public final void handleIntentAction() {
        Intent i = getIntent();
        String action = i != null ? i.getAction() : null;
        if (action != null) {
            switch (action) {
                case "ACTION_NEW_EMAIL":
                    if (((MailboxSession) ServiceLocator.get(MailboxSession.class)).getAccount() != null) {
                        // Clearing the action means a later call on this same intent falls through
                        // to the launcher-entry event instead of opening compose again; without an
                        // account nothing is started, but both events are still logged.
                        getIntent().setAction(null);
                        String userName = ((MailboxSession) ServiceLocator.get(MailboxSession.class)).getAccount().email;
                        Intent pushMessageIntent = new Intent().setComponent(new ComponentName(this, "allmail.ai.email.app.activity.CreateMessageActivity"));
                        pushMessageIntent.putExtra("account", userName);
                        pushMessageIntent.setAction("allmail.ai.email.app.intent.action.COMPOSE");
                        startActivitySafely(this, pushMessageIntent);
                    }
                    Analytics.logEvent(null, "notibar_enter_app");
                    Analytics.logEvent(null, "notibar_new");
                    return;
                case "ACTION_CLICK_NOTIFICATION":
                    Analytics.logEvent(null, "mailnoti_enter_app");
                    Intent intent = new Intent().setComponent(new ComponentName(this, "allmail.ai.email.app.activity.ViewMessageActivity"));
                    intent.putExtra("reference", getIntent().getStringExtra("reference"));
                    // A missing folder id arrives as -1, and the reference, account id and data
                    // are copied unchanged for the message screen to resolve.
                    intent.putExtra("openFoldId", getIntent().getLongExtra("openFoldId", -1L));
                    intent.putExtra("accountId", getIntent().getStringExtra("accountId"));
                    intent.setAction("ACTION_CLICK_NOTIFICATION");
                    intent.setData(getIntent().getData());
                    startActivitySafely(this, intent);
                    return;
                case "ACTION_FROM_UNREAD":
                    OverlayFragment overlayFragment = (OverlayFragment) this.overlayFragment;
                    if (overlayFragment == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("overlayFragment");
                        throw null;
                    }
                    // commit() in onCreate only schedules the transaction, so on a cold start the
                    // overlay may not be added yet; the folder is then left alone but the events
                    // are still logged.
                    if (overlayFragment.isAdded() && !overlayFragment.isDetached()) {
                        List fragments = overlayFragment.getChildFragmentManager().getFragments();
                        Intrinsics.checkNotNullExpressionValue(fragments, "getFragments(...)");
                        Iterable iterable = (Iterable) fragments;
                        ArrayList matches = new ArrayList();
                        for (Object element : iterable) {
                            if (((Fragment) element) instanceof MessageListFragment) {
                                matches.add(element);
                            }
                        }
                        // Only the first MessageListFragment among the overlay's children is told
                        // to open its default folder; with none present nothing happens.
                        if (!((List) matches).isEmpty()) {
                            MessageListFragment messageListFragment = (MessageListFragment) CollectionsKt.first((List) matches);
                            messageListFragment.openDefaultFolder();
                        }
                    }
                    Analytics.logEvent(null, "unread_enter_app");
                    Analytics.logEvent(null, "unread_noti_clcik");
                    return;
                case "ACTION_FROM_REMINDER":
                    AppInstanceProvider.getInstance();
                    ((NotificationManager) getSystemService("notification")).cancel(100004);
                    Analytics.logEvent(null, "noti_login_click");
                    return;
                case "ACTION_EMAIL":
                    Analytics.logEvent(null, "notibar_enter_app");
                    Analytics.logEvent(null, "notibar_email_click");
                    return;
                default:
                    break;
            }
        }
        // Reached for a null action or any action not listed above.
        Analytics.logEvent(null, "logo_enter_app");
    }

    /**
     * Nothing is logged unless some account is active, and then the date is not stored either, so
     * a later call the same day, such as from onLoginEvent, can still log.
     */
    public final void trackDailyLogin() {
        List<Account> accounts = (List) ((app.config.AccountStore) this.accountList.getValue()).getAccounts();
        if ((accounts instanceof Collection) && accounts.isEmpty()) {
            return;
        }
        // The outer loop stops at the first active account; the provider checks below then look at
        // every account, active or not.
        for (Account account : accounts) {
            if (account.isActive()) {
                boolean hasGmail = false;
                if (!(accounts instanceof Collection) || !accounts.isEmpty()) {
                    for (Account account2 : accounts) {
                        if (MailProviderLookup.detect(account2.getEmail()) == MailProvider.GOOGLE) {
                            hasGmail = true;
                            break;
                        }
                    }
                }
                boolean hasOutlook = false;
                if (!(accounts instanceof Collection) || !accounts.isEmpty()) {
                    for (Account account3 : accounts) {
                        if (MailProviderLookup.detect(account3.getEmail()) == MailProvider.OUTLOOK) {
                            hasOutlook = true;
                            break;
                        }
                    }
                }
                // The previous date is kept in the shared MMKV store, so the check holds across
                // process restarts, not just within this activity.
                MMKV kv = TrackingStore.mmkv;
                String lastTrackedDate = kv.decodeString("lastTrackedDate");
                String currentDate = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date());
                Intrinsics.checkNotNullExpressionValue(currentDate, "format(...)");
                // The new date is written before logging, so a second call the same day finds a
                // match and skips both provider events.
                if (!Intrinsics.areEqual(lastTrackedDate, currentDate)) {
                    kv.encode("lastTrackedDate", currentDate);
                    if (hasGmail) {
                        Analytics.logEvent(null, "gmail_logged");
                    }
                    if (hasOutlook) {
                        Analytics.logEvent(null, "outlook_logged");
                    }
                }
                return;
            }
        }
    }

    /**
     * defaultToolType is the boxed enum used by EnumUnboxing, where 0 means no value; a stored
     * preference may replace it before the tool is built.
     */
    public final void initGdprConsent(int defaultToolType) {
        ConsentManager.getInstance();
        // One listener instance is passed to both load and show2, wrapping a ConsentListener that
        // carries the chosen default type.
        ConsentStatusListener listener = new ConsentStatusListener(new ConsentListener(this, defaultToolType), this);
        GdprToolType.checkNotNull(defaultToolType, "defaultGDPRTool");
        ConsentConfig.privacyPolicyUrl = "https://docs.example/app/privacy-policy/";
        // A previously stored tool overrides the default one if it matches a known type
        int storedTool = ConsentPreferences.store.getInt("gdpr_tool", -1);
        // Linear search for the type whose ordinal equals the stored int; the default -1 from an
        // empty store leaves found at 0 unless some ordinal equals -1.
        int[] types = EnumUnboxing.values(2);
        int length = types.length;
        int matched = 0;
        int index = 0;
        int found;
        while (true) {
            if (index >= length) {
                found = 0;
                break;
            }
            found = types[index];
            if (EnumUnboxing.ordinal(found) == storedTool) {
                break;
            }
            index++;
        }
        // A match found above is searched for again to fill matched; when found is 0 matched stays
        // 0 and the default is kept.
        if (found != 0) {
            for (int type : EnumUnboxing.values(2)) {
                if (EnumUnboxing.ordinal(type) == storedTool) {
                    matched = type;
                    break;
                }
            }
            if (matched == 0) {
                NullPointerException e = new NullPointerException();
                Intrinsics.throwJavaNpe();
                throw e;
            }
        }
        if (matched != 0) {
            defaultToolType = matched;
        }
        DebugLog.log("Init consent manger with:".concat(GdprToolType.name(defaultToolType)));
        AdController consentTool;
        // The switch map turns the type's ordinal into a case: case 1 builds the ConsentManager,
        // case 2 the alternate tool, and any other value throws.
        switch (SwitchMapHolder.$EnumSwitchMapping$0[EnumUnboxing.ordinal(defaultToolType)]) {
            case 1:
                consentTool = new app.compose.bridge.ConsentManager();
                break;
            case 2:
                consentTool = new AlternateConsentTool(10);
                break;
            default:
                throw new UnknownStateException();
        }
        // The tool is published in the shared config before load, then read back from that field,
        // so show2 runs on whatever tool the field holds at that moment.
        ConsentConfig.consentTool = consentTool;
        consentTool.load(this, listener);
        AdController currentTool = ConsentConfig.consentTool;
        if (currentTool != null) {
            currentTool.show2(this, false, listener);
        }
        // Filled only once, with the application context, which outlives this activity.
        if (AppContextHolder.context == null) {
            Context applicationContext = getApplicationContext();
            Intrinsics.checkNotNullExpressionValue(applicationContext, "context.applicationContext");
            AppContextHolder.context = applicationContext;
        }
    }

    @Override
    public final void onBackPressed() {
        AdState.adShowing = true;
        // Back handling looks at the fragment in flContainer and, inside an overlay, at its child
        // in fragment_container.
        Fragment f = getSupportFragmentManager().findFragmentById(id.flContainer);
        if (!(f instanceof OverlayFragment)) {
            super.onBackPressed();
            return;
        }
        Fragment child = ((OverlayFragment) f).getChildFragmentManager().findFragmentById(ViewIds.fragment_container);
        // On the login screen back is consumed: a LoginDialog is shown on the login fragment's own
        // child manager and the activity stays open.
        if (child instanceof LoginFragment) {
            LoginFragment loginFragment = (LoginFragment) child;
            LoginDialog dialog = new LoginDialog();
            dialog.show(loginFragment.getChildFragmentManager(), "");
            return;
        }
        // An open drawer is closed and back is consumed; with the drawer shut, or for any other
        // child, default handling runs.
        if (child instanceof MessageListFragment) {
            DrawerLayout rootLayout = ((MessageListFragment) child).rootLayout;
            if (rootLayout == null) {
                Intrinsics.throwUninitializedPropertyAccessException("rootLayout");
                throw null;
            }
            // 8388611 is Gravity.START
            boolean drawerOpen = rootLayout.isDrawerOpen(8388611);
            if (drawerOpen) {
                DrawerLayout layout = ((MessageListFragment) child).rootLayout;
                if (layout != null) {
                    layout.closeDrawers();
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("rootLayout");
                throw null;
            }
        }
        super.onBackPressed();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered before the early-return checks, which is still balanced because finish()
        // leads to onDestroy, which unregisters.
        EventBus.getDefault().register(this);
        // An account database of an older schema is upgraded first; the upgrade screen then starts
        // this intent again.
        if (!AppStateChecker.areDatabasesUpToDate()) {
            startActivitySafely(this, new Intent(this, SchemaUpdateActivity.class).putExtra("start_intent", getIntent()));
            finish();
            return;
        }
        SdkInitializer.getInstance().init(getApplicationContext());
        DelegatingSubModuleHelper bbb_ = SubModules.helper;
        // When the sub-module delegate is disabled, onboarding replaces this screen and none of
        // the setup below runs.
        if (!bbb_.delegate.isEnabled()) {
            Intent intent = new Intent(this, OnboardingActivity.class);
            startActivitySafely(this, intent);
            finish();
            return;
        }
        AdState.adShowing = false;
        setContentView(layout.activity_main);
        // A new overlay is created and replaces whatever is in flContainer on each onCreate,
        // including re-creation after a configuration change.
        overlayFragment = new OverlayFragment();
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "getSupportFragmentManager(...)");
        androidx.fragment.app.FragmentTransaction transaction = supportFragmentManager.beginTransaction();
        transaction.replace(id.flContainer, (OverlayFragment) this.overlayFragment, null);
        transaction.commit();
        // The token request completes asynchronously; its result is handled by
        // TokenCompleteListener with this activity.
        FolderSession.getInstance().client.getToken().addOnCompleteListener(new TokenCompleteListener(this, 14));
        if (bbb_.shouldHandle(this)) {
            bbb_.onActivityResult(this);
        }
        // Runs after the overlay is assigned, since the unread branch throws when overlayFragment
        // is unset.
        handleIntentAction();
        // The user is fetched on UserSession's own scope only when none is cached; the DEFAULT
        // start schedules the block at once.
        if (UserSession.currentUser == null) {
            FetchUserBlock fetchUserBlock = new FetchUserBlock(2, null);
            BuildersKt.launch(UserSession.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, fetchUserBlock);
        }
        if (UserSession.pendingRefresh) {
            UserSession.refresh();
        }
        // Example: after rotation the bundle is non-null, so the next onResume skips the
        // list-shown event and clears the flag.
        this.savedStateRestored = savedInstanceState != null;
        // The daily provider events are also re-checked on each LoginEvent, since no account may
        // be active yet at this point.
        trackDailyLogin();
        // The remote-config fetch; its completion picks the consent tool (initGdprConsent).
        config.RemoteConfig.getInstance().remoteConfig.fetchAndActivate().addOnCompleteListener(new app.click.ActionDispatcher(this, 0));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Matches the registration in onCreate, so EventBus no longer delivers events to a
        // destroyed activity.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onLoginEvent(LoginEvent loginEvent) {
        Intrinsics.checkNotNullParameter(loginEvent, "event");
        trackDailyLogin();
    }

    @Override
    public final void onNewIntent(Intent intent) {
        Intrinsics.checkNotNullParameter(intent, "intent");
        super.onNewIntent(intent);
        // handleIntentAction reads getIntent(), so without setIntent the earlier intent's action
        // would be handled again.
        setIntent(intent);
        handleIntentAction();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Checks whether any account is active; the list-shown event needs an active account.
        List<Account> accounts = (List) ((app.config.AccountStore) this.accountList.getValue()).getAccounts();
        boolean hasActiveAccount = false;
        if (!(accounts instanceof Collection) || !accounts.isEmpty()) {
            for (Account account : accounts) {
                if (account.isActive()) {
                    hasActiveAccount = true;
                    break;
                }
            }
        }
        // Example: a resume after rotation skips the event once; a later resume from the
        // background logs it again.
        if (hasActiveAccount && !this.savedStateRestored) {
            Analytics.logEvent(null, "maillist_show");
        }
        // Cleared on every resume so only the resume right after a restore is skipped.
        this.savedStateRestored = false;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void showRateUsEvent(RateUsEvent rateUsEvent) {
        Intrinsics.checkNotNullParameter(rateUsEvent, "event");
        // The event's ordinal picks which flag is set in the rating store; any ordinal other than
        // 0 or 1 throws.
        switch (rateUsEvent.ordinal()) {
            case 0:
                RatingCache.store.putBoolean("email_sent_flag", true);
                break;
            case 1:
                RatingCache.store.putBoolean("returned_from_details_flag", true);
                break;
            default: {
                throw new UnknownStateException();
            }
        }
        // The no-argument Handler uses the current thread's looper, which is the main one because
        // the subscriber runs in MAIN mode.
        Handler handler = new Handler();
        Runnable returnRunnable = new ReturnRunnable(this, 7);
        // The follow-up runnable runs one second later on that looper, after the flag above has
        // been stored.
        handler.postDelayed(returnRunnable, 1000);
    }

    /**
     * A null intent is ignored and nothing is logged as started.
     */
    public static void startActivitySafely(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        // No exception is caught here, so an intent that no activity can handle still throws from
        // startActivity.
        context.startActivity(intent);
    }
}
