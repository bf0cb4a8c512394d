/*
 * Login screen fragment that lists the sign-in choices and carries each choice through to a saved
 * mail account. onCreateView binds the views and subscribes to the view model's state flow and
 * login events. It also preloads and styles a native ad and builds the rows via loadAccounts,
 * whose click listener gets the filtered device Google account list. Google sign-in leaves through
 * startGoogleSignIn and returns to onActivityResult with request code 2, while the web OAuth flow
 * returns with 10000 and is handed to the view model. Credentials end in performLogin, which fills
 * an account, copies server settings found for its email and runs LoginTask on a single-thread
 * executor; onLoginResult resets the view model's state to idle for every non-idle result.
 */
package app.click;

import app.config.Account2;
import app.config.AccountStore;
import app.oauth.OAuthClient;
import app.oauth.OAuthProvider;
import app.resid.AccountPair;
import app.resid.DrawableIds;
import app.resid.LayoutIds;
import app.resid.StringResourceIds;
import app.resid.ViewIds;

import viewtree.ChildViewIterator;



import android.Manifest;
import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

import ads.NativeAdHolder;
import ads.NativeAdSlot;

import provider.ProviderConfig;

import admanager.NativeAdManager;
import adunit.AdUnit;
import analytics.Analytics;
import auth.LoginState;
import auth.LoginStatus;
import auth.LoginViewModel;
import auth.NetworkError;
import auth.OAuthWebResult;
import kotlin.collections.ArraysKt;
import kotlin.collections.EmptyList;
import kotlin.collections.CollectionsKt;
import collectors.FragmentStateCollector;
import androidx.core.content.ContextCompat;
import kotlinx.coroutines.BuildersKt;
import kotlin.NoWhenBranchMatchedException;
import functions.AccountFunctions;
import kotlin.jvm.internal.Intrinsics;
import kotlin.LazyKt;
import listadapter.ItemAdapter;
import listadapter.SimpleItemAdapter;
import listitem.ItemWrapper;
import app.mail.message.ServerSettings;
import multiadapter.MultiTypeAdapter;
import nativead.NativeAdLoader;
import prefs.Preferences;
import providerdb.ProviderRepository;
import providers.ProviderRecord;
import providers.ServerRecord;
import kotlin.Lazy;
import kotlin.Result;
import kotlin.LazyThreadSafetyMode;
import kotlin.sequences.FilteringSequence;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;
import theme.ThemeManager;
import theme.ThemeMode;
import token.OAuthToken;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseAuth;
import com.safedk.android.utils.Logger;
import com.tencent.mmkv.MMKV;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Executors;

public class LoginFragment extends Fragment implements login.LoginFragment {
    /**
     * Static flag shared by all instances: true between onStart and onStop, so it reflects only
     * the most recently started or stopped instance.
     */
    public static boolean isForeground;

    public boolean loginInProgress;
    /** Set once a failed sign-in has been retried (app.click.DispatchTask kind 0): a second failure is the login error. */
    public boolean retried;
    public FirebaseAuth firebaseAuth;
    public TextView tvLoading;
    public ImageView ivLoginIcon;
    public RelativeLayout loginLoading;
    public RecyclerView rvLogin;
    public TextView tvLoadingTitle;
    /**
     * The entry kind read from the "KEY_ENTRY" argument in onCreateView, with LoginEntry.Overlay
     * when the argument is absent or not a LoginEntry.
     */
    public LoginEntry entry;
    public RelativeLayout adLayout;

    /**
     * LazyThreadSafetyMode.NONE does no locking, so the first getViewModel call must not race with
     * another thread; every other lazy here is SYNCHRONIZED.
     */
    public final Lazy viewModelLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE,
            new LoginViewModelProvider(this, new FragmentOwnerProvider(this, 0), 0));
    public final Lazy accountManagerLazy = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED,
            new DependencyProvider(this, 1));
    /**
     * Cast to AccountStore and used only by performLogin to create a new account when there is no
     * re-login account.
     */
    public final Lazy accountServiceLazy = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED,
            new DependencyProvider(this, 2));
    /**
     * Cast to ProviderConfig and used only to supply the client id stamped on each account in
     * performLogin.
     */
    public final Lazy accountLookupLazy = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED,
            new DependencyProvider(this, 3));
    /**
     * Cast to AccountStore and used only to save an account once server settings were found for
     * it.
     */
    public final Lazy loginApiLazy = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED,
            new DependencyProvider(this, 4));
    /**
     * Cast to ProviderRepository; findAccountByEmail looks provider server records up through it.
     */
    public final Lazy accountsLazy = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED,
            new DependencyProvider(this, 5));

    /**
     * Compared with Analytics.providerNames[0] and [1] in onLoginResult to choose the Google or
     * Outlook analytics event for a cancel or failure.
     */
    public String defaultProvider = "";
    /**
     * Fixed to GOOGLE, so startGoogleSignIn always takes its GOOGLE branch.
     */
    public final OAuthClient authProvider =
            OAuthClient.Companion.forProvider(OAuthProvider.GOOGLE);

    /**
     * Cast to ThemeManager; styleAdViews reads the current theme through it to pick light or dark
     * ad styling.
     */
    public final Lazy themeLazy =
            LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new DependencyProvider(this, 6));

    /**
     * Converts a provider server record into ServerSettings with no password, or returns null when
     * the record cannot describe a usable server.
     */
    public static ServerSettings toServerSettings(ServerRecord record) {
        int port = record.port;
        // A port of 0 or a null username makes the whole record unusable, and findAccountByEmail
        // then returns no pair at all.
        if (port == 0) {
            return null;
        }
        String username = record.username;
        if (username == null) {
            return null;
        }
        return new ServerSettings(record.host, record.type, record.security, record.authType,
                port, username, null, null, 0);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is inflated without attaching; the fragment framework attaches the returned
        // view to the container.
        View view = inflater.inflate(LayoutIds.activity_onboarding, container, false);
        firebaseAuth = FirebaseAuth.getInstance();

        loginLoading = view.findViewById(ViewIds.login_loading);
        adLayout = view.findViewById(ViewIds.result_ad_layout);
        ivLoginIcon = view.findViewById(ViewIds.iv_login_icon);
        tvLoadingTitle = view.findViewById(ViewIds.tv_loading_title);
        tvLoading = view.findViewById(ViewIds.loading);
        rvLogin = view.findViewById(ViewIds.rv_login);

        TextView skip = view.findViewById(ViewIds.skip);

        rvLogin.setLayoutManager(new LinearLayoutManager(getContext()));

        ((TextView) view.findViewById(ViewIds.tv_login_title)).setTypeface(null, Typeface.BOLD);

        Bundle args = getArguments();
        Object obj = args != null ? args.getSerializable("KEY_ENTRY") : null;
        // Any non-LoginEntry value, including a missing bundle, is treated the same as absent.
        entry = obj instanceof LoginEntry ? (LoginEntry) obj : null;
        if (entry == null) {
            entry = LoginEntry.Overlay;
        }

        // Collection is tied to the view lifecycle owner, so state updates stop when the view is
        // destroyed and restart with a new view.
        StateFlow states = getViewModel().stateFlow;
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        com.facebook.appevents.FlowCollectHelper.collect(states, viewLifecycleOwner,
                new FragmentStateCollector(this, 1));

        // Login events are observed on the view lifecycle too, through an ObserverAdapter wrapping
        // the callback.
        LiveData loginEvents = getViewModel().loginEvents;
        LifecycleOwner viewLifecycleOwner1 = getViewLifecycleOwner();
        LoginEventCallback callback = new LoginEventCallback(this, 0);
        loginEvents.observe(viewLifecycleOwner1, new ObserverAdapter(0, callback));

        // An ad load is requested when there is no loader yet or its cached ad for the loader's
        // unit is missing or not ready; a ready ad is reused.
        NativeAdLoader loader = (NativeAdLoader) NativeAdManager.getInstance().adLoader;
        if (loader != null) {
            AdUnit adUnit = loader.adUnit;
            NativeAdHolder ad = (NativeAdSlot) loader.adCache.get(adUnit);
            if (ad == null || !ad.isReady()) {
                NativeAdManager.getInstance().loadAd(requireContext().getApplicationContext());
            }
        } else {
            NativeAdManager.getInstance().loadAd(requireContext().getApplicationContext());
        }

        // Styling runs now for an ad already cached; onAdLoaded, reached through the listener set
        // below, styles a later arrival.
        styleAdViews();

        // Replacing the manager's listener routes ad-loaded callbacks to this fragment; onDestroy
        // clears it again.
        NativeAdManager.getInstance().listener = new LoginAdListener(this, 0);

        MMKV mmkv = MMKV.defaultMMKV();

        // getContext() is checked first so requireContext() cannot throw while the fragment is
        // detached.
        boolean isPermissionGranted = (getContext() != null) &&
                (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED);

        // The contact permission dialog appears only while the "first_show_contact_dialog" flag
        // reads false and the permission is not yet granted; otherwise only one analytics event
        // records whether the permission is held.
        if (!mmkv.getBoolean("first_show_contact_dialog", false) && getContext() != null && !isPermissionGranted) {
            ContactPermissionDialog dialog = new ContactPermissionDialog();
            dialog.onAllow = new CallbackDispatcher(this, 1);
            dialog.show(getChildFragmentManager(), null);

            Analytics.logEvent(null, "contact_guide_show");
            Preferences.markShown("first_show_contact_dialog");
        } else if (getContext() != null && isPermissionGranted) {
            Analytics.logEvent(null, "logpage_getcontact_per");
        } else {
            Analytics.logEvent(null, "logpage_withoutcontact_per");
        }

        // Rows are built after the permission check; onRequestPermissionsResult rebuilds them once
        // the user has answered.
        loadAccounts();

        Analytics.logEvent(null, "log_page_show_all");

        return view;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The ad listener set in onCreateView is dropped, and a fresh ad load is started only when
        // a listener was still registered.
        NativeAdManager adManager = NativeAdManager.getInstance();
        Context applicationContext = requireContext().getApplicationContext();
        if (adManager.listener != null) {
            adManager.listener = null;
            adManager.loadAd(applicationContext);
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        Activity activity = getActivity();
        if (activity != null) {
            Window window = activity.getWindow();
            if (window != null) {
                // Window flag 128 is FLAG_KEEP_SCREEN_ON, added by showLoadingImpl; leaving the
                // screen clears it so the flag does not outlive the visible loading state.
                window.clearFlags(128);
            }
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Paired with onStop so the static flag follows visibility rather than the view's
        // existence.
        isForeground = true;
    }

    @Override
    public final void onStop() {
        super.onStop();
        isForeground = false;
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Results for any other request code are passed to the superclass only.
        if (requestCode != 230811) {
            return;
        }

        // An empty result array, which the platform gives when the request is interrupted, counts
        // as denied.
        boolean isGranted = !(grantResults.length == 0) && grantResults[0] == PackageManager.PERMISSION_GRANTED;

        if (isGranted) {
            Analytics.logEvent(null, "contact_guide_success");
            Analytics.logEvent(null, "contact_per_all");
        }

        // loadAccounts installs a new adapter each time it runs, so calling it again replaces the
        // rows instead of appending duplicates.
        loadAccounts();

        boolean isPermissionGranted = (getContext() != null) &&
                (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED);

        if (getContext() != null && isPermissionGranted) {
            Analytics.logEvent(null, "logpage_getcontact_per");
        } else {
            Analytics.logEvent(null, "logpage_withoutcontact_per");
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 2 is the Google sign-in intent from startGoogleSignIn; 10000 carries a web
        // OAuth result; any other code is ignored.
        if (requestCode != 2) {
            if (requestCode == 10000) {
                if (data == null) {
                    // A missing result intent is reported to the view model as a null result
                    // instead of being dropped.
                    getViewModel().onAuthResult(null);
                } else {
                    Serializable serializable = data.getSerializableExtra("KEY_OAUTH2_ACCESS_TOKEN");

                    OAuthToken token = OAuthToken.from(serializable);

                    Serializable errorSerializable = data.getSerializableExtra("KEY_OAUTH2_ACCESS_EXCEPTION");

                    // The exception extra is used only when it really is an Exception; anything
                    // else leaves it null, so the result may carry a token, an exception, both or
                    // neither.
                    Exception exception = errorSerializable instanceof Exception
                            ? (Exception) errorSerializable
                            : null;

                    OAuthWebResult result = new OAuthWebResult(token, exception);
                    getViewModel().onAuthResult(result);
                }
            }
        } else {
            try {
                // -1 is Activity.RESULT_OK; any other result code, such as a back press, is
                // reported as a cancel without reading the intent.
                if (resultCode != -1) {
                    onLoginResult(LoginStatus.CANCELED);
                    return;
                }
                // The Google loading overlay is shown before the result is parsed, so the
                // ApiException path must hide it again through showLoginError.
                showLoadingImpl(true);
                Task<GoogleSignInAccount> signedInAccountFromIntent = GoogleSignIn.getSignedInAccountFromIntent(data);
                // getResult with ApiException.class rethrows a failed sign-in as ApiException,
                // which the catch below turns into the login error.
                GoogleSignInAccount result = signedInAccountFromIntent.getResult(ApiException.class);
                String serverAuthCode = result.getServerAuthCode();
                // The server auth code and the account are exchanged in a coroutine on the
                // fragment's lifecycle scope, so the work is cancelled if the fragment is
                // destroyed.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                        new GoogleAuthCodeExchange(this, serverAuthCode, result, null));
            } catch (ApiException e) {
                Analytics.logEvent(null, "fail_google");
                showLoginError();
                Analytics.logException("auth_google_exception", e);
            }
        }
    }

    /** A loaded native ad shows in the ad area while the screen is attached. */
    public void onAdLoaded() {
        // The check stops a callback that arrives after the fragment or its view went away from
        // touching a missing layout.
        if (isAdded() && adLayout != null) {
            styleAdViews();
        }
    }

    public final void styleAdViews() {
        NativeAdManager adManager = NativeAdManager.getInstance();
        RelativeLayout adLayout = this.adLayout;

        // Readiness is judged exactly as in onCreateView: a cached ad for the loader's unit that
        // reports isReady.
        NativeAdLoader loader = (NativeAdLoader) adManager.adLoader;
        boolean isLoad;
        if (loader == null) {
            isLoad = false;
        } else {
            AdUnit adUnit = loader.adUnit;
            NativeAdHolder ad = (NativeAdSlot) loader.adCache.get(adUnit);
            isLoad = ad != null && ad.isReady();
        }

        // The layout is made visible only after the ad is shown into it; when no ad is ready its
        // visibility is left as it was.
        if (isLoad) {
            ((NativeAdLoader) adManager.adLoader).show(adLayout, "AI_Email_N_Login");
            adLayout.setVisibility(View.VISIBLE);
        }

        // Any theme other than LIGHT gets the dark styling.
        boolean isLight = ((ThemeManager) themeLazy.getValue()).currentTheme() == ThemeMode.LIGHT;

        // Depth-first walk over all descendants of the ad layout
        Iterator<View> it = new ChildViewIterator(this.adLayout, 3);
        // Holds the parent iterators still to resume; it grows by one per level descended, so its
        // size equals the current depth.
        ArrayList<Iterator<View>> stack = new ArrayList<>();

        while (it.hasNext()) {
            View view = it.next();
            ViewGroup vg = view instanceof ViewGroup ? (ViewGroup) view : null;

            Iterator<View> childIt = (vg != null) ? new ChildViewIterator(vg, 3) : null;

            // A group with children pushes the current iterator and descends; the group itself is
            // still styled below, so parents are styled before their children.
            if (childIt != null && childIt.hasNext()) {
                stack.add(it);
                it = childIt;
            } else {
                // Climbs as many levels as are finished. For a root with children A, which holds
                // only B, and C: visit A and descend, visit B, B's level is empty so pop back to
                // the root iterator, then visit C.
                while (!it.hasNext() && !stack.isEmpty()) {
                    it = stack.remove(stack.size() - 1);
                }
            }

            // Each matching branch ends in continue, so a view is styled by at most one tag rule.
            if (view instanceof LinearLayout) {
                LinearLayout ll = (LinearLayout) view;
                if (Intrinsics.areEqual(ll.getTag(), "ll_ad_container")) {
                    int bgRes = isLight ? DrawableIds.bg_white_shadow : DrawableIds.ad_native_bg_dark;
                    ll.setBackgroundResource(bgRes);

                    // The 18 dp padding is applied only in the light theme; in the dark theme the
                    // container's existing padding stays as it is.
                    if (isLight) {
                        int p = util.UiUtils.dpToPx(18.0f);
                        ll.setPadding(p, p, p, p);
                    }
                    continue;
                }
            }

            // The call-to-action button keeps the same background in both themes.
            if (view instanceof Button) {
                Button button = (Button) view;
                if (Intrinsics.areEqual(button.getTag(), "call_to_action")) {
                    button.setBackgroundResource(DrawableIds.bg_ad_button);
                    continue;
                }
            }

            // Title text is black in the light theme and white in the dark one.
            if (view instanceof TextView) {
                TextView textView = (TextView) view;
                if (Intrinsics.areEqual(textView.getTag(), "ad_title")) {
                    int color = isLight ? android.graphics.Color.BLACK : android.graphics.Color.WHITE;
                    textView.setTextColor(color);
                    continue;
                }
            }

            // Description text is mid-grey in the light theme and white in the dark one.
            if (view instanceof TextView) {
                TextView tv = (TextView) view;
                if (Intrinsics.areEqual(tv.getTag(), "ad_desc")) {
                    int color = isLight ? Color.parseColor("#999999") : Color.WHITE;
                    tv.setTextColor(color);
                }
            }
        }
    }

    public final void loadAccounts() {
        Context ctx = requireContext();
        Object result;
        try {
            // Reading accounts can throw, for example without the needed account permission; the
            // catch keeps the screen usable.
            Account[] gmailAccounts = AccountManager.get(ctx).getAccountsByType("com.google");
            Sequence sequence = ArraysKt.asSequence(gmailAccounts);
            AccountFunctions accountFilter = new AccountFunctions(7);
            result = SequencesKt.toList(SequencesKt.map(new FilteringSequence(sequence, true, accountFilter),
                    new AccountFunctions(8)));
        } catch (Throwable e) {
            // Any throwable is wrapped as a Result failure rather than propagated.
            result = kotlin.ResultKt.createFailure(e);
        }
        // A failure becomes an empty list, which gives the plain "log in to Google" row instead of
        // per-account rows.
        List accounts = (List) (result instanceof Result.Failure ? EmptyList.INSTANCE : result);

        // A new adapter pair is created per call and replaces the RecyclerView's adapter, dropping
        // earlier rows.
        ItemAdapter adapter = new SimpleItemAdapter();
        MultiTypeAdapter lastAdapter = new MultiTypeAdapter();
        lastAdapter.addAdapter(0, adapter);
        rvLogin.setAdapter(lastAdapter);

        // Row order: one row per device Gmail account, then "other Gmail accounts", the other-mail
        // row (manual set-up), and always an Outlook row last. The click listener receives the
        // same account list the rows were built from.
        if (accounts.isEmpty()) {
            // With no device accounts there are three rows in all: this one, the other-mail row
            // and the Outlook row.
            LoginRow ext = new LoginRow(getString(StringResourceIds.log_in_to_google), ProviderKind.GMAIL);
            adapter.addItems(new ItemWrapper[]{new ItemWrapper(ext)});
        } else {
            ProviderKind kind;
            LoginRow delegate;
            // With two device accounts the list has five rows: both addresses, "other Gmail
            // accounts", the other-mail row and the Outlook row.
            for (String email : (List<String>) accounts) {
                kind = ProviderKind.GMAIL;
                delegate = new LoginRow(email, kind);
                adapter.addItems(new ItemWrapper[]{new ItemWrapper(delegate)});
            }

            String other = getString(StringResourceIds.other_gmail_accounts);
            kind = ProviderKind.GMAIL;
            delegate = new LoginRow(other, kind);
            adapter.addItems(new ItemWrapper[]{new ItemWrapper(delegate)});
        }

        adapter.addItems(new ItemWrapper[]{new ItemWrapper(new LoginRow(getString(StringResourceIds.log_in_to_others), ProviderKind.OTHER))});

        String outlook = getString(StringResourceIds.log_in_to_outlook);
        ProviderKind outlookKind = ProviderKind.OUTLOOK;
        LoginRow out = new LoginRow(outlook, outlookKind);
        adapter.addItems(new ItemWrapper[]{new ItemWrapper(out)});

        // The listener receives the same list that built the rows, so row positions line up with
        // the account entries.
        lastAdapter.onItemClickListener = new LoginItemClickListener(this, accounts);
    }

    public final void startGoogleSignIn() {
        FragmentActivity activity = requireActivity();

        Intent signInIntent;
        OAuthClient client = authProvider;
        GoogleSignInOptions gso;
        GoogleSignInClient mGoogleSignInClient;
        // The only provider handled is GOOGLE; any other value fails with
        // NoWhenBranchMatchedException.
        switch (client.provider) {
            case GOOGLE: {
                // Requesting a server auth code is what makes getServerAuthCode usable in
                // onActivityResult, and the second argument asks for a code that also yields a
                // refresh token.
                gso = (new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN))
                        .requestServerAuthCode("YOUR_SERVER_CLIENT_ID.apps.googleusercontent.com", true)
                        .requestScopes(new Scope("https://mail.google.com/"), new Scope("email"))
                        .build();

                mGoogleSignInClient = GoogleSignIn.getClient(activity, gso);

                // Signing the client out first clears its cached account, so the sign-in intent
                // lets the user pick an account instead of reusing the last one.
                mGoogleSignInClient.signOut();

                signInIntent = mGoogleSignInClient.getSignInIntent();

                // Request code 2 is what onActivityResult matches to handle this result.
                safedk_Fragment_startActivityForResult_9c40abef095ca3fdc0b99931fc0d1056(LoginFragment.this, signInIntent, 2);

                Analytics.logEvent(null, "show_google_logpage");
                break;
            }
            default: {
                // Reachable only if authProvider were built for another provider.
                throw new NoWhenBranchMatchedException();
            }
        }
    }

    /**
     * Convenience overload that leaves the display name unset.
     */
    public final void performLogin(String email, String password, String token, String refreshToken) {
        performLogin(email, null, password, token, refreshToken);
    }

    /**
     * A re-login (the account SignInActivity keeps) updates that account, which keeps its name; any
     * other sign-in makes a new one, named after the signed-in user when the name is given.
     */
    public final void performLogin(String email, String name, String password, String token, String refreshToken) {
        // A kept re-login account is updated in place; only a brand-new account gets its name from
        // the name argument.
        Account2 kept = reloginAccount();
        final Account2 account = kept != null ? kept : ((AccountStore) accountServiceLazy.getValue()).newAccount(email);
        if (name != null && kept == null) {
            account.setName(name);
        }
        // Credentials and tokens are written onto the account before the server lookup, so they
        // are set whether or not settings are found.
        account.setClientId(((ProviderConfig) accountLookupLazy.getValue()).clientId());
        account.setEmail(email);
        account.setPassword(password);
        account.token = token;
        account.setRefreshToken(refreshToken);

        // The loading text switches to the connecting-to-server message while the lookup and
        // LoginTask run.
        setLoadingText(LoadingText.TEXT_TYPE_CON_SERVER);

        // Server settings are looked up by the account's own email first.
        AccountPair pair = findAccountByEmail(account.getEmail());

        if (pair == null) {
            String accountEmail = account.getEmail();

            // When no settings exist for the email and it does not match EmailMatcher, the
            // settings stored for the fixed outlook.com address are used instead; a matching email
            // stays without settings.
            if (EmailMatcher.matches(accountEmail)) {
                pair = null;
            } else {
                pair = findAccountByEmail("example@outlook.com");
            }
        }

        if (pair != null) {
            // The copied server settings carry the access token in the password's place (XOAUTH2).
            // The account's credentials come from the setters above, not from the provider record.
            ServerSettings incoming = account.incomingSettings = pair.incoming.withPassword(token);
            account.outgoingSettings = pair.outgoing.withPassword(token);

            // The provider type is derived from the incoming server's host, not from the email
            // address.
            account.setProviderType(ProviderConfig.providerForHost(incoming.host));

            ((AccountStore) loginApiLazy.getValue()).save(account);
        }

        // LoginTask runs even when no settings were found and the account was not saved here.
        LoginTask task = new LoginTask(LoginFragment.this, account);
        task.executeOnExecutor(Executors.newSingleThreadExecutor(), new Void[0]);
    }

    /**
     * Logs in a signed-in account from its AppAuth auth state (the JSON that TokenResponseHandler
     * is given): the user's name and the state's access and refresh tokens; a state that doesn't parse
     * is the login error.
     */
    public final void completeLogin(String email, String name, String photoUrl, String authStateJson) {
        net.openid.appauth.AuthState state;
        try {
            // Parsing failure ends the attempt with the generic login error toast and hides the
            // overlay.
            state = net.openid.appauth.AuthState.jsonDeserialize(authStateJson);
        } catch (org.json.JSONException e) {
            showLoginError();
            return;
        }
        // No password is passed; the account logs in with the state's access and refresh tokens.
        performLogin(email, name, null, state.getAccessToken(), state.getRefreshToken());
    }

    /** The account that SignInActivity's re-login keeps (auth.AuthService), or null. */
    public final Account2 reloginAccount() {
        // Any activity other than SignInActivity, or no activity at all, means there is no
        // re-login account.
        Activity activity = getActivity();
        return activity instanceof allmail.ai.email.app.activity.SignInActivity
                ? ((allmail.ai.email.app.activity.SignInActivity) activity).authService.getValue().reloginAccount : null;
    }

    /**
     * Maps each terminal login state to its toast, overlay and analytics handling, then resets the
     * state so the same state is not handled twice.
     */
    public final void onLoginResult(LoginState result) {
        LoginStatus idle = LoginStatus.IDLE;
        // IDLE returns at once, so it skips the reset below as well.
        if (Intrinsics.areEqual(result, idle)) {
            return;
        }

        // SUCCESS takes none of the failure branches and goes straight to the reset; any state
        // other than CANCELED, NetworkError and BROWSER_NOT_FOUND is reset silently too.
        if (!Intrinsics.areEqual(result,
                LoginStatus.SUCCESS)) {

            if (Intrinsics.areEqual(result,
                    LoginStatus.CANCELED)) {

                showToast(StringResourceIds.account_setup_failed_dlg_oauth_flow_canceled);
                hideLoading();

                // Index 0 of providerNames selects the Google event and index 1 the Outlook event;
                // any other value logs nothing.
                if (Intrinsics.areEqual(Analytics.providerNames[0], defaultProvider)) {
                    Analytics.logEvent(null, "log_cancel_google");
                } else if (Intrinsics.areEqual(
                        Analytics.providerNames[1],
                        defaultProvider)) {
                    Analytics.logEvent(null, "outlook_log_cancel");
                }
            }
            else if (result instanceof NetworkError) {
                // A network failure uses a custom toast view instead of showToast so it can be
                // placed higher on the screen.
                int message = StringResourceIds.account_setup_failed_dlg_oauth_flow_failed_network_error;

                if (getContext() != null) {
                    // The toast is built only while the fragment has a context; the overlay is
                    // hidden and the event logged either way.
                    View toastView = getLayoutInflater().inflate(LayoutIds.custom_toast_layout, null, false);
                    TextView text = toastView.findViewById(ViewIds.tv_content);
                    text.setText(message);

                    Toast toast = new Toast(requireContext());
                    toast.setView(toastView);

                    WindowManager wm = (WindowManager) util.UiUtils.getAppContext()
                            .getSystemService(android.content.Context.WINDOW_SERVICE);

                    // The y offset is a quarter of the real screen height: a 2400 px tall screen
                    // puts the toast 600 px above the bottom, and without a window manager the -1
                    // divides down to an offset of 0.
                    int screenHeight = 0;
                    if (wm != null) {
                        Point size = new Point();
                        wm.getDefaultDisplay().getRealSize(size);
                        screenHeight = size.y;
                    } else {
                        screenHeight = -1;
                    }

                    toast.setGravity(Gravity.BOTTOM, 0, screenHeight / 4);

                    toast.show();
                }

                hideLoading();

                if (Intrinsics.areEqual(Analytics.providerNames[0], defaultProvider)) {
                    Analytics.logEvent(null, "fail_google");
                } else if (Intrinsics.areEqual(Analytics.providerNames[1], defaultProvider)) {
                    Analytics.logEvent(null, "outlook_fail");
                }
            }
            else if (Intrinsics.areEqual(result,
                    LoginStatus.BROWSER_NOT_FOUND)) {

                // A missing browser gets its own message but logs the same failure events as a
                // network error.
                showToast(StringResourceIds.account_setup_failed_dlg_browser_not_found);
                hideLoading();

                if (Intrinsics.areEqual(Analytics.providerNames[0], defaultProvider)) {
                    Analytics.logEvent(null, "fail_google");
                } else if (Intrinsics.areEqual(Analytics.providerNames[1], defaultProvider)) {
                    Analytics.logEvent(null, "outlook_fail");
                }
            }
        }

        // The reset runs for every non-idle result, whichever branch ran above.
        LoginViewModel viewModel = getViewModel();

        MutableStateFlow currentValue;
        Object newValue;

        // Reset the login state to idle
        do {
            // compareAndSet retries if another writer changed the value between the read and the
            // set, so idle is written without losing the race.
            currentValue = viewModel.state;
            newValue = currentValue.getValue();
        } while (!currentValue.compareAndSet(newValue, idle));
    }

    /**
     * Shows the loading overlay branded for Gmail when isGoogle is true and for Outlook otherwise,
     * and keeps the screen on until hideLoading or onPause.
     */
    public final void showLoadingImpl(boolean isGoogle) {
        Activity activity = getActivity();
        if (activity != null) {
            Window window = activity.getWindow();
            if (window != null) {
                // Flag 128 is FLAG_KEEP_SCREEN_ON; hideLoading and onPause clear it.
                window.addFlags(128);
            }
        }

        RelativeLayout loginLoading = this.loginLoading;
        if (loginLoading != null) {
            loginLoading.setVisibility(View.VISIBLE);

            ImageView ivLoginIcon = this.ivLoginIcon;
            if (ivLoginIcon != null) {
                int iconRes = isGoogle
                        ? DrawableIds.img_gmail_logo
                        : DrawableIds.img_outlook_logo;
                ivLoginIcon.setImageResource(iconRes);

                TextView tvLoadingTitle = this.tvLoadingTitle;
                if (tvLoadingTitle != null) {
                    int titleRes = isGoogle
                            ? StringResourceIds.gmail
                            : StringResourceIds.outlook;
                    tvLoadingTitle.setText(titleRes);

                    LoadingText textType =
                            LoadingText.TEXT_TYPE_START_LOADING;
                    // Every overlay starts from the start-loading text; performLogin later
                    // switches it to the connecting-to-server text.
                    setLoadingText(textType);
                } else {
                    throw null;
                }
            } else {
                throw null;
            }
        } else {
            throw null;
        }
    }

    /**
     * Sets the overlay's status line from the text resource carried by the LoadingText value.
     */
    public final void setLoadingText(LoadingText textType) {
        // Without a context getString would throw, so a detached fragment skips the update.
        if (getContext() == null) {
            return;
        }
        String text = getString(textType.textRes);
        TextView tvLoading = this.tvLoading;
        if (tvLoading == null) {
            throw null;
        }
        tvLoading.setText(text);
    }

    /**
     * Tolerates a missing activity, window or overlay view, so it can run from any result path.
     */
    public final void hideLoading() {
        Activity activity = getActivity();
        Window window = activity != null ? activity.getWindow() : null;
        if (window != null) {
            window.clearFlags(128);
        }

        RelativeLayout loadingView = loginLoading;
        if (loadingView != null) {
            loadingView.setVisibility(View.GONE);
        }
    }

    /**
     * Does nothing while detached; the application context lets the toast outlive the fragment.
     */
    public final void showToast(int messageResId) {
        if (getContext() == null) {
            return;
        }
        Context ctx = requireContext();
        Toast.makeText(ctx.getApplicationContext(), messageResId, Toast.LENGTH_SHORT).show();
    }

    /**
     * Common failure exit: when attached, shows the generic error toast and hides the overlay;
     * when detached it does nothing.
     */
    public final void showLoginError() {
        if (!isAdded()) {
            return;
        }

        showToast(StringResourceIds.something_went_wrong);
        hideLoading();
    }

    /**
     * Resolves the view model lazily on first use; later calls return the same instance.
     */
    public final LoginViewModel getViewModel() {
        return (LoginViewModel) viewModelLazy.getValue();
    }

    /**
     * Builds incoming and outgoing settings from the provider record for an email, using only the
     * first server of each list.
     */
    public final AccountPair findAccountByEmail(String searchEmail) {
        ProviderRecord finder = ((ProviderRepository) accountsLazy.getValue()).findByEmail(searchEmail);

        AccountPair pair = null;

        if (finder != null) {
            List incoming = finder.incoming;

            // A record with either list empty gives null, the same as no record.
            if (!incoming.isEmpty()) {
                List outgoing = finder.outgoing;

                if (!outgoing.isEmpty()) {
                    ServerSettings incomingSettings = toServerSettings(
                            (ServerRecord) CollectionsKt.first(incoming));

                    // Returns null if either first server fails conversion, so a pair always has
                    // both settings.
                    if (incomingSettings == null) {
                        return null;
                    }

                    ServerSettings outgoingSettings = toServerSettings(
                            (ServerRecord) CollectionsKt.first(outgoing));

                    if (outgoingSettings == null) {
                        return null;
                    }

                    pair = new AccountPair(incomingSettings, outgoingSettings);
                }
            }
        }

        return pair;
    }

    /**
     * Starts an activity for a result after logging the call; a null intent returns without
     * starting anything and without a result ever arriving.
     */
    public static void safedk_Fragment_startActivityForResult_9c40abef095ca3fdc0b99931fc0d1056(Fragment fragment,
            Intent intent, int requestCode) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroidx/fragment/app/BBbbbB8B;->startActivityForResult(Landroid/content/Intent;I)V");
        if (intent == null) {
            return;
        }
        fragment.startActivityForResult(intent, requestCode);
    }
}
