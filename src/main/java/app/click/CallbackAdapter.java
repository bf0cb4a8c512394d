/*
 * Multi-purpose callback that stores four untyped objects and reads them differently depending on
 * which interface method is called. Each caller must therefore build it with the types that method
 * casts to. As a task completion listener it finishes Google sign-in on the login fragment, and as
 * a task continuation it turns installation ID and token tasks into an authentication fetch. As a
 * database action it loads folders with unread and flagged counts, and as two mediation-debugger
 * listeners it forwards its fields to static helpers. A wrong argument order shows up only as a
 * ClassCastException when the callback fires.
 */
package app.click;

import app.auth.TokenHolder;
import app.auth.UserRef;

import app.collections.HostList;
import app.collections.Span;

import app.common.Analytics;

import account.FolderMode;

import app.data.db.ChatComposables;

import app.di2.AppInstanceProvider;

import com.google.firebase.installations.InstallationTokenResult;

import app.mail.AuthResult;
import app.mail.MailAccountService;

import app.messaging.FcmTokenCallback;

import app.oauth.OAuthClient;

import app.pagecache.suspend.DatabaseAction;
import app.pagecache.suspend.PagedQuery;
import app.pagecache.suspend.RowMapper;

import app.remoteconfig.FirebaseInstallationException;
import app.remoteconfig.TokenFetchException;

import app.text.Strings;

import android.app.Activity;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.applovin.impl.mediation.debugger.b.a.a;
import com.applovin.impl.mediation.debugger.ui.d.c;
import com.applovin.impl.mediation.debugger.ui.d.d;
import com.applovin.impl.sdk.o;
import com.applovin.impl.sdk.utils.b;
import com.applovin.mediation.MaxDebuggerAdUnitDetailActivity;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.api.client.auth.oauth2.TokenResponse;
import com.google.firebase.auth.FirebaseAuth;

import java.util.ArrayList;
import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

public final class CallbackAdapter implements OnCompleteListener, Continuation, DatabaseAction, b.a, d.a {
    public final Object first;
    public final Object second;
    /**
     * Despite the names, the login constructor stores the token response in fourth and the login
     * argument in third, and onComplete reads them the same way.
     */
    public final Object fourth;
    public final Object third;

    /**
     * Login constructor for onComplete: first is the fragment, second the fallback email, fourth
     * the token response and third the extra login argument.
     */
    public CallbackAdapter(LoginFragment loginFragment, String email, TokenResponse tokenResponse, String loginArgument) {
        this.first = loginFragment;
        this.second = email;
        this.fourth = tokenResponse;
        this.third = loginArgument;
    }

    @Override
    public void onActivityCreated(Activity activity) {
        // Reads fourth as the SDK object and third as an ad-unit entry, so it only works on an
        // instance built with that layout through the general constructor.
        o sdk = (o) this.fourth;
        MaxDebuggerAdUnitDetailActivity detailActivity = (MaxDebuggerAdUnitDetailActivity) activity;
        com.applovin.impl.mediation.debugger.ui.a.a.bBBbBB8B8((c) this.first, (a) this.second, (com.applovin.impl.mediation.debugger.b.a.b) this.third, sdk, detailActivity);
    }

    @Override
    public void onClick(com.applovin.impl.mediation.debugger.ui.d.a listAdapter, c cell) {
        // Here second holds the SDK object, and third and fourth the network and ad-unit entries,
        // which is a different layout from onActivityCreated.
        a networkEntry = (a) this.third;
        com.applovin.impl.mediation.debugger.b.a.b adUnitEntry = (com.applovin.impl.mediation.debugger.b.a.b) this.fourth;
        com.applovin.impl.mediation.debugger.ui.a.a.B88b8bB8bBbb((com.applovin.impl.mediation.debugger.ui.a.a) this.first, (o) this.second, networkEntry, adUnitEntry, listAdapter, cell);
    }

    @Override
    public void onComplete(Task task) {
        try {
            Intrinsics.checkNotNullParameter(task, "task");
            // On failure the error is shown and the task's exception is recorded; on success the
            // signed-in user's email drives the login.
            boolean successful = task.isSuccessful();
            LoginFragment loginFragment = (LoginFragment) this.first;
            if (successful) {
                FirebaseAuth firebaseAuth = loginFragment.firebaseAuth;
                // firebaseAuth is late-initialised; reading it before it is set throws.
                if (firebaseAuth == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mAuth");
                    throw null;
                }
                UserRef user = firebaseAuth.b8;
                // With no current user, neither an error nor a login follows.
                if (user != null) {
                    TokenHolder tokenHolder = (TokenHolder) user;
                    String str = tokenHolder.userInfo.email;
                    if (str == null) {
                        // Falls back to the email given at construction when the user profile has
                        // none.
                        str = (String) this.second;
                    }
                    // If both emails are null, this counts as a Google failure.
                    if (str == null) {
                        Analytics.logEventWithApplication(null, "fail_google");
                        loginFragment.showLoginError();
                    } else {
                        OAuthClient oAuthClient = loginFragment.authProvider;
                        oAuthClient.getClass();
                        TokenResponse response = (TokenResponse) this.fourth;
                        Intrinsics.checkNotNullParameter(response, "tokenResponse");
                        // The token response is stored as a credential for the resolved email
                        // before the login starts.
                        Intrinsics.checkNotNullExpressionValue(oAuthClient.credentialStore.createAndStoreCredential(response, str), "createAndStoreCredential(...)");
                        // A missing photo URL is passed as an empty string, not null.
                        loginFragment.performLogin(str, tokenHolder.userInfo.displayName, user.getPhotoUrl() == null ? "" : String.valueOf(user.getPhotoUrl()), (String) this.third);
                    }
                }
            } else {
                loginFragment.getClass();
                Analytics.logEventWithApplication(null, "fail_google");
                loginFragment.showLoginError();
                Analytics.recordException("auth_google_exception", task.getException());
            }
        } catch (Throwable thrown) {
            // Rethrows any throwable unchanged, checked or not, from a method that declares no
            // exceptions.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public Object then(Task task) {
        // Ignores its task argument and reads the installation ID task from second and the token
        // task from third; an unfinished task also counts as unsuccessful, and either failure
        // becomes a FirebaseInstallationException carrying the original cause.
        Date date = (Date) this.fourth;
        MailAccountService mailAccountService = (MailAccountService) this.first;
        mailAccountService.getClass();
        Task installationId = (Task) this.second;
        if (!installationId.isSuccessful()) {
            return Tasks.forException(new FirebaseInstallationException("Firebase Installations failed to get installation ID for fetch.", installationId.getException()));
        }
        Task installationToken = (Task) this.third;
        if (!installationToken.isSuccessful()) {
            return Tasks.forException(new FirebaseInstallationException("Firebase Installations failed to get installation auth token for fetch.", installationToken.getException()));
        }
        String str = (String) installationId.getResult();
        String str2 = ((InstallationTokenResult) installationToken.getResult()).getToken();
        try {
            AuthResult authResult = mailAccountService.authenticate(str, str2, date);
            // Status 0 chains a token request for the result's expiry on the service executor and
            // maps its success through ActionDispatcher; any other status is returned as it is.
            if (authResult.status == 0) {
                return mailAccountService.client.getTokenTask(authResult.expiry).onSuccessTask(mailAccountService.executor, new ActionDispatcher(authResult, 6));
            }
            return Tasks.forResult(authResult);
        } catch (TokenFetchException e) {
            // A failed token fetch becomes a failed task instead of a thrown exception, so the
            // chain fails normally.
            return Tasks.forException(e);
        }
    }

    @Override
    public Object execute(SQLiteDatabase db) {
        PagedQuery pagedQuery = (PagedQuery) this.fourth;
        Object result;
        // A closed database gives the shared empty result rather than an error.
        if (!db.isOpen()) {
            result = HostList.emptyResult;
        } else {
            ((FcmTokenCallback) this.first).getClass();
            FolderMode displayMode = (FolderMode) this.second;
            // Ordinal 0 is rejected as invalid; 1 adds no filter, 2 keeps first-class folders, 3
            // first and second class, and 4 everything except second class.
            int ordinal = displayMode.ordinal();
            if (ordinal == 0) {
                throw new AssertionError("Invalid folder display mode: " + displayMode);
            }
            String str;
            if (ordinal != 1) {
                if (ordinal != 2) {
                    if (ordinal != 3) {
                        if (ordinal != 4) {
                            throw new kotlin.NoWhenBranchMatchedException();
                        }
                        str = "WHERE display_class != 'SECOND_CLASS'";
                    } else {
                        str = "WHERE display_class IN ('FIRST_CLASS', 'SECOND_CLASS')";
                    }
                } else {
                    str = "WHERE display_class = 'FIRST_CLASS'";
                }
            } else {
                str = "";
            }
            Long l = (Long) this.third;
            // A null folder ID binds 0. With folder 7 bound, folder 7 counts all its non-empty,
            // non-deleted messages, while other folders count only unread ones.
            long folderId = l != null ? l.longValue() : 0L;
            // Selects the mapped folder columns plus two counts per folder: non-empty, non-deleted
            // messages that are unread or in the bound folder, and flagged messages under the same
            // conditions.
            Cursor cursorRawQuery = db.rawQuery(Strings.concat("\nSELECT ", Span.formatColumns(ChatComposables.columns, null, 63), ", (\n  SELECT COUNT(messages.id) \n  FROM messages \n  WHERE messages.folder_id = folders.id \n    AND messages.empty = 0 AND messages.deleted = 0 \n    AND (messages.read = 0 OR folders.id = ?)\n), (\n  SELECT COUNT(messages.id) \n  FROM messages \n  WHERE messages.folder_id = folders.id \n    AND messages.empty = 0 AND messages.deleted = 0 \n    AND messages.flagged = 1\n)\nFROM folders\n", str, "\n                "), new String[]{String.valueOf(folderId)});
            ArrayList arrayList;
            try {
                Intrinsics.checkNotNull(cursorRawQuery);
                // Rows are read through a wrapper over the cursor, moved by index, so the list
                // keeps cursor order and is sized to the row count up front.
                AppInstanceProvider appInstanceProvider = new AppInstanceProvider(cursorRawQuery);
                RowMapper rowMapper = (RowMapper) pagedQuery;
                int count = cursorRawQuery.getCount();
                arrayList = new ArrayList<>(count);
                for (int i = 0; i < count; i++) {
                    cursorRawQuery.moveToPosition(i);
                    arrayList.add(rowMapper.mapRow(appInstanceProvider));
                }
            } catch (Throwable e) {
                // closes the cursor, keeping the original failure
                try {
                    throw e;
                } finally {
                    kotlin.io.CloseableKt.closeFinally(cursorRawQuery, e);
                }
            }
            // Closes the cursor on the success path; the catch above closes it when mapping fails.
            kotlin.io.CloseableKt.closeFinally(cursorRawQuery, null);
            result = arrayList;
        }
        return result;
    }

    /**
     * General constructor, storing the fields in their named order; used by the continuation,
     * database and debugger paths.
     */
    public CallbackAdapter(Object first, Object second, Object third, Object fourth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
