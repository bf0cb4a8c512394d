/*
 * Bundles several unrelated behaviours in one class, chosen by the type code each constructor
 * stores; data, extra, target and enabled mean different things in each variant. One variant edits
 * a cache entry directory, and one builds an IMAP UID SEARCH command. Another tracks the default
 * network through a ConnectivityManager callback, and another fetches an OAuth access token for an
 * account through either an OAuth client flow or a serialized AppAuth state. Others read the
 * Firebase Messaging auto-init setting, run thread-wide SQL, group message uids by folder, or
 * build a Glide registry with a reentry guard. Callers must only use methods that match their
 * constructor, because those methods cast the fields to that variant's types.
 */
package app.auth;

import core.CoroutineBuildersKt;
import core.Database;

import connectivity.NetworkCallbackAdapter;
import connectivity.Sync;
import connectivity.Lazy;

import kotlin.jvm.internal.Intrinsics;
import runtime.SyncFlag;
import runtime.SyncState;

import service.NetworkMonitor;
import service.MailSyncer;

import app.config.AccountStore;
import app.config.SettingsTask;
import com.google.firebase.FirebaseApp;
import app.config.Account2;
import app.config.StringHelpers;

import provider.MailProviderCompanion;

import app.ads2.AdsDispatcher;
import net.openid.appauth.AuthState;

import callbacks.ChatComposables;
import callbacks.Param;

import allmail.ai.email.app.mail.Flag;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Trace;
import android.text.TextUtils;
import android.util.Log;

import net.openid.appauth.AuthorizationException;

import net.openid.appauth.AuthorizationService;

import ads.BaseNativeAd;

import app.common2.ContextResources;

import app.oauth.OAuthClient;
import app.oauth.OAuthProvider;

import errors.AuthException;

import app.compose.attachment.ComposeHelper;



import textutil.BuilderText;

import logging.Logger;



import imap.ImapQuoting;

import kotlin.text.StringsKt;

import events.EventDispatcher;

import registry.RegistryFactory;

import metadata.MetadataStore;

import keys.BoundedKeyMap;

import com.google.firebase.messaging.FirebaseMessaging;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicMarkableReference;
import java.util.concurrent.atomic.AtomicReference;

import net.openid.appauth.AuthorizationResponse;


public final class AccountTask implements Sync, NetworkMonitor, CoroutineBuildersKt
{
	// selects which of the shared methods apply; the other fields hold state for that variant
	public final int type;

	/**
	 * Variant payload: the cache slot for type 0, the query for the search variant, the account
	 * store for type 5, the id list for types 2 and 3, and the lock object used by isEnabled for
	 * default-built tasks.
	 */
	public Object data;
	public Object extra;
	public Object target;


	/**
	 * Per-variant switch: TEXT-only search, forced token refresh, initialization done, the 1 or 0
	 * written by the update, or the registry reentry guard.
	 */
	public boolean enabled;

	/**
	 * Used by variants without a dedicated constructor, such as search, where data is the query,
	 * extra the flags to require, target the flags to exclude, and enabled picks a TEXT-only
	 * search.
	 */
	public AccountTask(int type, Object data, Object extra, Object target, boolean enabled)
	{
		this.type = type; this.data = data; this.extra = extra; this.target = target; this.enabled = enabled;
	}

	public AccountTask(Context context, AccountStore accountManager, Account2 account)
	{
		type = 5;
		Intrinsics.checkNotNullParameter(context, "context"); Intrinsics.checkNotNullParameter(accountManager, "accountManager"); Intrinsics.checkNotNullParameter(account, "account");
		// getAccessToken later uses target's service field as the AuthorizationService, and uses
		// data to persist the account whenever its auth state changes.
		data = accountManager; extra = account; target = new ComposeHelper(context, 1);
	}

	public AccountTask(Database database, Lazy lazy)
	{
		// extra is later cast to a provider whose get() yields the ConnectivityManager, and target
		// is the callback adapter registered with it.
		type = 1; target = new NetworkCallbackAdapter(this, 0); extra = database; data = lazy;
	}

	public AccountTask(RetrofitUtilsKt cache, LambdaSlot slot)
	{
		// The written-flags array is sized by the cache's valueCount and exists only for an
		// uncommitted slot; a committed slot leaves extra null.
		type = 0; target = cache; data = slot; extra = slot.committed? null: new boolean[cache.valueCount];
	}

	public AccountTask(int type)
	{
		this.type = type;
		// Code 7 leaves every field null and enabled false; any other code gets a lock object, two
		// empty lists and enabled true.
		switch(type)
		{
		case 7: break;

		default: data = new Object(); extra = new ArrayList<>(); target = new ArrayList<>(); enabled = true;
		}
	}

	public AccountTask(MailSyncer syncer, List list, String s, boolean enabled)
	{
		// extra is the column name the update sets, and enabled chooses whether it is set to 1 or
		// 0.
		type = 2; target = syncer; data = list; extra = s; this.enabled = enabled;
	}

	public AccountTask(MailSyncer syncer, List list, boolean enabled, HashMap map)
	{
		// The map receives folder-id-to-uid lists from readIntoMap, and enabled chooses the
		// thread-root query over the plain message-id query.
		type = 3; target = syncer; data = list; this.enabled = enabled; extra = map;
	}

	public AccountTask(FirebaseMessaging messaging, BaseNativeAd subscriber)
	{
		type = 10; target = messaging; data = subscriber;
	}

	public AccountTask(com.bumptech.glide.Glide glide, List list, ContextResources resources)
	{
		type = 11; data = glide; extra = list; target = resources;
	}

	public AccountTask(MetadataStore store, boolean enabled)
	{
		type = 8; target = store; extra = new AtomicReference<>(null);
		this.enabled = enabled;
		// Capacity is 8192 keys when enabled, otherwise 1024; the map is wrapped in a markable
		// reference whose mark starts false.
		BoundedKeyMap pair = new BoundedKeyMap(enabled ? 8192 : 1024);
		data = new AtomicMarkableReference<>(pair, false);
	}

	public File getDirectory()
	{
		// The edit must still own its slot, otherwise IllegalStateException; for an uncommitted
		// slot, index 0 is marked as written before the cache directory is created and the first
		// file returned.
		synchronized((RetrofitUtilsKt)target)
		{
			LambdaSlot slot = (LambdaSlot)data;
			if(slot.owner != this) throw new IllegalStateException();
			if(!slot.committed) ((boolean[])extra)[0] = true;
			File folder = slot.files[0];
			((RetrofitUtilsKt)target).directory.mkdirs();
			return folder;
		}
	}

	public String buildSearchQuery()
	{
		// Example with enabled false: the command becomes UID SEARCH OR OR OR OR SUBJECT q FROM q
		// TO q CC q BCC q, where q is the quoted query; the four prefix ORs join five criteria. A
		// null query leaves only the flag terms, and with no flags either, just UID SEARCH.
		StringBuilder builder = new StringBuilder("UID SEARCH");
		String query = (String)data;
		if(query != null)
		{
			String escapedQuery = ImapQuoting.quoteAndEscape(query);
			if(enabled)
			{
				builder.append(" TEXT ");
				builder.append(escapedQuery);
			}
			else
			{
				StringsKt.append(builder, " OR OR OR OR SUBJECT ", escapedQuery, " FROM ", escapedQuery);
				StringsKt.append(builder, " TO ", escapedQuery, " CC ", escapedQuery); builder.append(" BCC ").append(escapedQuery);
			}
		}

		// Flags in extra are required and flags in target are excluded; a null or empty set adds
		// nothing.
		appendFlags((Set<Flag>)extra, builder, false);
		appendFlags((Set<Flag>)target, builder, true);
		return builder.toString();
	}

	/**
	 * Example: not true with SEEN and DRAFT appends " NOT SEEN NOT DRAFT", in the set's iteration
	 * order; any flag outside the six listed throws IllegalStateException.
	 */
	public static void appendFlags(Set<Flag> flags, StringBuilder builder, boolean not)
	{
		if(flags == null || flags.isEmpty()) return;
		for(Flag flag : flags)
		{
			if(not) builder.append(" NOT");
			switch(flag)
			{
			case SEEN: builder.append(" SEEN"); break;
			case RECENT: builder.append(" RECENT"); break;
			case DRAFT: builder.append(" DRAFT"); break;
			case DELETED: builder.append(" DELETED"); break;
			case ANSWERED: builder.append(" ANSWERED"); break;
			case FLAGGED: builder.append(" FLAGGED"); break;
			default: throw new IllegalStateException("Unsupported flag: " + flag);
			}
		}
	}

	@Override
	public boolean startMonitoring()
	{
		CoroutineBuildersKt provider = (CoroutineBuildersKt)extra;
		// The current state is taken from the active network before registering, so enabled is
		// meaningful before the first callback arrives.
		enabled = ((ConnectivityManager)provider.get()).getActiveNetwork() != null;

		try
		{
			((ConnectivityManager)provider.get()).registerDefaultNetworkCallback((NetworkCallbackAdapter)target);
		}
		catch(RuntimeException e)
		{
			// A RuntimeException from registration is logged only if WARN is loggable for the tag,
			// and is reported by returning false.
			if(Log.isLoggable("ConnectivityMonitor", Log.WARN)) Log.w("ConnectivityMonitor", "Failed to register callback", e);
			return false;
		}
		return true;
	}

	@Override
	public void stopMonitoring() {((ConnectivityManager)((CoroutineBuildersKt)extra).get()).unregisterNetworkCallback((NetworkCallbackAdapter)target);}

	/**
	 * Reads enabled under the lock object that the default constructor puts in data.
	 */
	public boolean isEnabled() {synchronized(data) {return enabled;}}

	public String getAccessToken()
	{
		try
		{
			// The provider is chosen from the account email; Google uses the OAuth client flow,
			// and every other provider uses the stored AppAuth state.
			switch(MailProviderCompanion.fromEmail(((Account2)extra).getEmail()))
			{
			case GOOGLE:
			{
				OAuthClient client = OAuthClient.Companion.forProvider(OAuthProvider.GOOGLE);
				String email = ((Account2)extra).getEmail();
				String accessToken = client.flow.loadCredential(email).getAccessToken();
				// A refresh runs when one is forced, when the cached token is empty, or when it
				// has zero or fewer seconds left.
				if(enabled || TextUtils.isEmpty(accessToken) || client.flow.loadCredential(email).getExpiresInSeconds() <= 0)
				{
					SyncFlag done = new SyncFlag();
					SyncState state = new SyncState();
					CountDownLatch latch = new CountDownLatch(1);
					client.resultHolder = new Param(done, this, latch);
					client.pendingResult = new SettingsTask(done, state, latch, 1);
					client.flow.loadCredential(email).refreshToken();
					// The wait ends after at most 30 s; if the done flag was not set by then,
					// AuthException carries the stored message or a default one.
					latch.await(30000, TimeUnit.MILLISECONDS);
					if(!done.type)
						throw new AuthException(state.type == null? "Failed to fetch an access token": (String)state.type, null, 6);
					accessToken = client.flow.loadCredential(email).getAccessToken();
					if(accessToken == null) accessToken = "";
				}
				else Intrinsics.checkNotNull(accessToken);
				return accessToken;
			}
			default:
			{
				CountDownLatch authCodeLatch = new CountDownLatch(1);
				SyncState authCode = new SyncState();
				SyncState authError = new SyncState();
				String authState = ((Account2)extra).getAuthState();
				// An account with no saved auth state cannot refresh, so it fails at once with a
				// login-required error.
				if(authState == null) throw new AuthException("Login required", null, 6);
				AuthState servAuthState = AuthState.jsonDeserialize(authState);

				if(enabled) servAuthState.setNeedsTokenRefresh(true);
				String accessToken = servAuthState.getAccessToken();
				ComposeHelper secrets = (ComposeHelper)target;
				ChatComposables callback = new ChatComposables(authCode, authError, authCodeLatch);
				Map<String, String> params = Collections.emptyMap();

				// AppAuth refreshes when a refresh is forced (set above whenever enabled) or when the
				// token expires within 60 s; without a refresh token the callback gets the error at
				// once. Concurrent calls share one request; a still valid token is handed over at once.
				servAuthState.performActionWithFreshTokens((AuthorizationService)secrets.service, params, callback);

				// On timeout, both holders stay null, so the final null check below throws
				// AuthException.
				authCodeLatch.await(30000, TimeUnit.MILLISECONDS);
				AuthorizationException bError = (AuthorizationException)authError.type;

				// These four errors are transient: they surface as IOException and leave the saved
				// state intact, whereas any other error below clears the state and saves the
				// account.
				if(Intrinsics.areEqual(bError, AuthorizationException.GeneralErrors.NETWORK_ERROR) ||
						Intrinsics.areEqual(bError, AuthorizationException.GeneralErrors.SERVER_ERROR) ||
						Intrinsics.areEqual(bError, AuthorizationException.AuthorizationRequestErrors.SERVER_ERROR) ||
						Intrinsics.areEqual(bError, AuthorizationException.AuthorizationRequestErrors.TEMPORARILY_UNAVAILABLE))
					throw new IOException("Error while fetching an access token", bError);

				if(bError != null)
				{
					((Account2)extra).setAuthState(null); ((AccountStore)data).saveAccount((Account2)extra);
					throw new AuthException("Failed to fetch an access token", bError);
				}

				// A token different from the one read before the call means the state was
				// refreshed. The forced-refresh flag is then cleared and the new state persisted,
				// so a forced call that yields a new token does not force the next one.
				if(!Intrinsics.areEqual(authCode.type, accessToken))
				{
					enabled = false;
					((Account2)extra).setAuthState(servAuthState.jsonSerializeString()); ((AccountStore)data).saveAccount((Account2)extra);
				}

				accessToken = (String)authCode.type;

				if(accessToken == null)
					throw new AuthException("Failed to fetch an access token", null, 6);
				return accessToken;
			}
			}
		}
		catch(Throwable t)
		{
			// Passes any exception on unchanged, including checked ones, rather than wrapping it.
			throw rethrow(t);
		}
	}

	public void abort() throws IOException
	{
		// Hands the edit back to the cache as unsuccessful.
		RetrofitUtilsKt.completeEdit((RetrofitUtilsKt)target, this, false);
	}

	public synchronized void ensureInitialized()
	{
		// Runs only once; when there is no explicit setting, it subscribes an AdsDispatcher on the
		// dispatcher's default executor.
		if(enabled) return;
		extra = isAutoInitEnabled();
		if(extra == null)
		{
			AdsDispatcher reenableAutoInitOperation = new AdsDispatcher(24);
			((EventDispatcher)data).subscribe(((EventDispatcher)data).defaultExecutor, reenableAutoInitOperation);
		}
		enabled = true;
	}

	public synchronized boolean checkAutoInit()
	{
		ensureInitialized();
		// An explicit setting wins; otherwise the app-wide data collection default decides.
		if(extra != null) return (boolean)(Boolean)extra;
		return FirebaseApp.getInstance().isDataCollectionDefaultEnabled();
	}

	public Boolean isAutoInitEnabled()
	{
		FirebaseApp authKeyFactory = FirebaseApp.getInstance();
		

		Context context = authKeyFactory.getApplicationContext();
		// The saved preference takes precedence over manifest meta-data; the method returns null
		// when neither holds the key, and a missing package is ignored.
		SharedPreferences sharedPreferences = context.getSharedPreferences("com.google.firebase.messaging", 0);

		if(sharedPreferences.contains("auto_init"))
			return sharedPreferences.getBoolean("auto_init", false);

		try
		{
			PackageManager packageManager = context.getPackageManager();
			if(packageManager != null)
			{
				ApplicationInfo applicationInfo = packageManager.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
				if(applicationInfo != null)
				{
					BaseBundle metadata = applicationInfo.metaData;
					if(metadata != null && metadata.containsKey("firebase_messaging_auto_init_enabled"))
						return applicationInfo.metaData.getBoolean("firebase_messaging_auto_init_enabled");
				}
			}
		}
		catch(android.content.pm.PackageManager.NameNotFoundException ignored) {}

		return null;
	}

	@Override
	public void clearSession() {((MailSyncer)target).finish();}

	@Override
	public void markMessages(SQLiteDatabase db, String threadCondition, String[] msgIds)
	{
		switch(type)
		{
		case 2:
			// threadCondition is appended straight after t.root, and msgIds are bound as its
			// arguments; only non-empty, non-deleted messages in matching threads are updated.
			db.execSQL(BuilderText.appendAndBuild(new StringBuilder("UPDATE messages SET ").append((String)extra).append(" = "), (enabled? "1": "0"), " WHERE id IN (SELECT m.id FROM threads t LEFT JOIN messages m ON (t.message_id = m.id) WHERE m.empty = 0 AND m.deleted = 0 AND t.root", threadCondition, ")"), msgIds);
			return;

		default:
			// Either query returns uid and folder id pairs, which readIntoMap groups into extra.
			if(enabled) readIntoMap(db.rawQuery(StringHelpers.concat("SELECT m.uid, m.folder_id FROM threads t LEFT JOIN messages m ON (t.message_id = m.id) WHERE m.empty = 0 AND m.deleted = 0 AND t.root", threadCondition), msgIds));
			else readIntoMap(db.rawQuery(StringHelpers.concat("SELECT uid, folder_id FROM messages WHERE empty = 0 AND id", threadCondition), msgIds));
		}
	}

	@Override
	public int size() {return ((List)data).size();}

	/**
	 * data holds Long ids, returned as decimal strings.
	 */
	@Override
	public String getIdAt(int index) {return Long.toString((Long)((List)data).get(index));}

	/**
	 * Example: rows (10, 3), (11, 3), (12, 5) produce {3: [10, 11], 5: [12]}; the cursor is closed
	 * even if reading throws.
	 */
	public void readIntoMap(Cursor cursor)
	{
		Map<Long, List<String>> map = (Map<Long, List<String>>)extra;

		try
		{
			while(cursor.moveToNext())
			{
				String id = cursor.getString(0);
				Long folderId = cursor.getLong(1);
				List<String> deletes = map.get(folderId);

				if(deletes == null)
				{
					deletes = new ArrayList<>();
					map.put(folderId, deletes);
				}

				deletes.add(id);
			}
		}

		finally
		{
			cursor.close();
		}
	}

	/*
	 * Registry
	 */

	@Override
	public Object get()
	{
		// enabled marks a build in progress, so a nested call throws; the finally block clears it,
		// so a failed build can be retried.
		if(enabled) throw new IllegalStateException("Recursive Registry initialization! In your AppGlideModule and LibraryGlideModules, Make sure you're using the provided Registry rather calling glide.getRegistry()!");
		Trace.beginSection("Glide registry"); enabled = true;
		try {return RegistryFactory.createRegistry((com.bumptech.glide.Glide)data, (List)extra, (ContextResources)target);}
		finally {enabled = false; Trace.endSection();}
	}

	/**
	 * The unchecked cast to the type variable is erased, so any Throwable is thrown as it is while
	 * callers see a RuntimeException return type.
	 */
	private static <T extends Throwable> RuntimeException rethrow(final Throwable x)throws T {throw (T)x;}
}
