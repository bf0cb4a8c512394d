/*
 * Runs the start of an OAuth sign-in for the configuration stored under key in the view model's
 * authRequest map, as a one-shot coroutine body. A missing entry moves the view model's state flow
 * to SentinelValue.FOURTH and stops there. Otherwise the body builds an AppAuth authorization
 * request with a random state, nonce and PKCE verifier, wraps it in a locally built
 * AuthorizationResponse, stores that in the view model's AuthState, and then hands the
 * configuration to the callback. invoke creates a fresh instance through create and runs
 * invokeSuspend at once; the body never suspends and returns Unit on both paths.
 */
package app.account.setup;

import android.net.Uri;
import kotlin.ResultKt;
import android.text.TextUtils;
import android.util.Base64;

import net.openid.appauth.AuthorizationServiceConfiguration;

import app.click.TokenResponseHandler;

import kotlin.collections.CollectionsKt;

import kotlin.Unit;

import kotlinx.coroutines.flow.MutableStateFlow;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.regex.Pattern;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import net.openid.appauth.internal.Logger;

import net.openid.appauth.AuthState;
import net.openid.appauth.AuthorizationRequest;
import net.openid.appauth.AuthorizationResponse;
import net.openid.appauth.CodeVerifierUtil;

import app.oauth.OAuthConfiguration;


import net.openid.appauth.Preconditions;

public final class AuthRequestCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * View model whose authRequest map, state flow and AuthState this body reads and writes.
     */
    public final auth.LoginViewModel store;
    public final String key;

    @Override
    public Continuation create(Object obj, Continuation completion) {
        // The cast holds because the final callback field is set only by the constructor, which
        // takes a TokenResponseHandler.
        TokenResponseHandler handler = (TokenResponseHandler) callback;
        return new AuthRequestCoroutine(this.store, key, handler, completion);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        // Each call runs on a new instance built by create, so nothing carries over between runs.
        return ((AuthRequestCoroutine) this.create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);

        auth.LoginViewModel store = this.store;
        OAuthConfiguration request = store.authRequest.get(this.key);
        Unit closure = Unit.INSTANCE;
        if (request == null) {
            MutableStateFlow stateFlow;
            Object oldState;
            do {
                stateFlow = store.state;
                oldState = stateFlow.getValue();
            } while (!stateFlow.compareAndSet(oldState, SentinelValue.FOURTH));
            return closure;
        }

        AuthorizationServiceConfiguration config = new AuthorizationServiceConfiguration(Uri.parse(request.authorizationEndpoint), Uri.parse(request.tokenEndpoint), null, null);
        Uri redirectUri = Uri.parse(request.redirectUri);
        HashMap additionalParameters = new HashMap<>();
        String clientId = request.clientId;
        Preconditions.checkNotEmpty(clientId, "client ID cannot be null or empty");
        Preconditions.checkNotEmpty("code", "expected response type cannot be null or empty");
        Preconditions.checkNotNull(redirectUri, "redirect URI cannot be null or empty");

        SecureRandom stateRandom = new SecureRandom();
        byte[] stateBytes = new byte[16];
        stateRandom.nextBytes(stateBytes);
        // Flag 11 is Base64 URL_SAFE, NO_WRAP and NO_PADDING together, so 16 random bytes become
        // 22 characters with no '+', '/', '=' or line break.
        String state = Base64.encodeToString(stateBytes, 11);
        if (state != null) {
            Preconditions.checkNotEmpty(state, "state cannot be empty if defined");
        }

        SecureRandom nonceRandom = new SecureRandom();
        byte[] nonceBytes = new byte[16];
        nonceRandom.nextBytes(nonceBytes);
        String nonce = Base64.encodeToString(nonceBytes, 11);
        if (nonce != null) {
            Preconditions.checkNotEmpty(nonce, "nonce cannot be empty if defined");
        }

        // PKCE: random code verifier and its challenge.
        SecureRandom verifierRandom = new SecureRandom();
        // 64 bytes encode to 86 characters, inside the 43 to 128 character range that PKCE
        // requires of a verifier.
        byte[] verifierBytes = new byte[64];
        verifierRandom.nextBytes(verifierBytes);
        String codeVerifier = Base64.encodeToString(verifierBytes, 11);
        String codeVerifierChallenge;
        String challengeMethod;
        if (codeVerifier != null) {
            CodeVerifierUtil.checkCodeVerifier(codeVerifier);
            try {
                MessageDigest messageDigest = MessageDigest.getInstance("SHA-256");
                messageDigest.update(codeVerifier.getBytes("ISO_8859_1"));
                // The challenge encodes the 32-byte digest, which gives 43 characters.
                codeVerifierChallenge = Base64.encodeToString(messageDigest.digest(), 11);
            } catch (NoSuchAlgorithmException exception) {
                Object[] args = {exception};
                Logger.getInstance()
                        .log(5, null, "SHA-256 is not supported on this device! Using plain challenge", args);
                // Sending the verifier itself as the challenge matches the plain method that stays
                // in place below.
                codeVerifierChallenge = codeVerifier;
            } catch (UnsupportedEncodingException exception) {
                Object[] args = {exception};
                Logger.getInstance()
                        .log(6, null, "ISO-8859-1 encoding not supported on this device!", args);
                throw new IllegalStateException("ISO-8859-1 encoding not supported", exception);
            }
            challengeMethod = "plain";
            try {
                // SHA-256 is probed again only to pick the method name, so S256 goes with a hashed
                // challenge and plain goes with the raw verifier.
                MessageDigest.getInstance("SHA-256");
                challengeMethod = "S256";
            } catch (NoSuchAlgorithmException exception) {
                // Without SHA-256 the plain method stays.
            }
        } else {
            codeVerifier = null;
            codeVerifierChallenge = null;
            challengeMethod = null;
        }

        String joined = CollectionsKt.joinToString((Iterable) request.scopes, " ", "", "", -1, "...", null);
        String scope;
        if (TextUtils.isEmpty(joined)) {
            scope = null;
        } else {
            // Splitting on runs of spaces collapses the gaps left by empty entries: ["openid", "",
            // "email"] joins to "openid  email" and becomes "openid email". An empty list gives a
            // null scope.
            String[] scopeParts = joined.split(" +");
            scope = TextUtils.join(" ", (List) Arrays.asList(scopeParts == null ? new String[0] : scopeParts));
        }

        // select_account asks the provider to show its account chooser.
        String recipe = "select_account";
        Preconditions.checkNotEmpty(recipe, "prompt must be null or non-empty");
        AuthorizationRequest authorizationRequest = new AuthorizationRequest.Builder(config, clientId, "code", redirectUri)
                .setPrompt(recipe).setScope(scope).setState(state).setNonce(nonce)
                .setCodeVerifier(codeVerifier, codeVerifierChallenge, challengeMethod).setAdditionalParameters(additionalParameters).build();

        LinkedHashMap responseParameters = new LinkedHashMap<>();
        // Built from the request alone, with no authorization code and an empty parameter map, so
        // AuthState receives the request with its state, nonce and verifier.
        AuthorizationResponse response = new AuthorizationResponse.Builder(authorizationRequest)
                .setAdditionalParameters(Collections.unmodifiableMap(responseParameters)).build();

        // Store the new authorization response and drop the state tied to any earlier one.
        AuthState authState = store.authState;
        authState.update(response, null);

        // Called after AuthState is updated, so the handler sees the new response already stored.
        callback.invoke(request);
        return closure;
    }

    public AuthRequestCoroutine(auth.LoginViewModel outlookAuthViewModel, String str, TokenResponseHandler handler, Continuation continuation) {
        super(2, continuation);
        this.store = outlookAuthViewModel;
        this.key = str;
        this.callback = handler;
    }

    public final Function1 callback;
}
