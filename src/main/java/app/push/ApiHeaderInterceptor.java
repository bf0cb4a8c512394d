/*
 * Adds signing and client headers to every outgoing OkHttp request and sends a few endpoints to a
 * separate host. BASE_URL is fixed once, at class load, from a system property with a built-in
 * default, and withBasePath uses it to rewrite matching URLs. intercept takes a seconds timestamp
 * and a device id and hashes them with a salt into RANDKEY. It then rewrites the URL if the path
 * matches and sends the request with UID, VERSION, TIMESTAMP and RANDKEY headers added.
 */
package app.push;

import ai.textpreferences.ServiceFactory;

import app.config.OAuthFlow;

import kotlin.text.Charsets;
import kotlin.text.StringsKt;

import util.LazyFactory;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import base.AppGlobals;

import kotlin.Lazy;

import java.io.IOException;
import java.nio.charset.Charset;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class ApiHeaderInterceptor implements Interceptor {
    public static final ApiHeaderInterceptor INSTANCE = new ApiHeaderInterceptor();
    public static final HttpUrl BASE_URL;

    static {
        Lazy configLazy = kotlin.LazyKt.lazy(new ServiceFactory(3));
        HttpUrl.Companion companion = HttpUrl.Companion;
        ((OAuthFlow) configLazy.getValue()).getClass();
        BASE_URL = companion.get(System.getProperty("allmail.push.baseUrl", "https://api.push-service.example/"));
    }

    // Moves the url onto the scheme and host of BASE_URL with the given path.
    public static HttpUrl withBasePath(HttpUrl url, String path) {
        // A missing leading slash is added, so "api/email/logout" becomes "/api/email/logout". The
        // old path is replaced whole, while the query stays from the original url.
        String encodedPath = !StringsKt.startsWith(path, "/", false) ? "/".concat(path) : path;
        HttpUrl.Builder builder = url.newBuilder();
        HttpUrl baseUrl = BASE_URL;
        return builder.scheme(baseUrl.scheme()).host(baseUrl.host()).encodedPath(encodedPath).build();
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Intrinsics.checkNotNullParameter(chain, "chain");
        Request request = chain.request();
        String deviceUuid = android.support.v4.media.session.B88bbB888BB_2.B8bB888b();
        // This is seconds since the epoch, and the same value feeds both the hash and the
        // TIMESTAMP header, so the two always agree.
        int currentTimeMillis = (int) (System.currentTimeMillis() / 1000);
        Charset charset = Charsets.UTF_8;
        // RANDKEY is the MD5 of the timestamp, the device id and the salt.
        StringBuilder sb = new StringBuilder();
        sb.append(currentTimeMillis);
        sb.append(deviceUuid);
        // The parts are joined with no separator: timestamp 100 and id "abc" hash the string
        // "100abc" followed by the salt.
        byte[] bytes = sb.append("YOUR_SIGNING_SALT").toString().getBytes(charset);
        Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
        String randKey = LazyFactory.getMD5(bytes);
        Intrinsics.checkNotNullExpressionValue(randKey, "getMD5(...)");
        Request.Builder builder = request.newBuilder();
        HttpUrl url = request.url();
        String encodedPath = url.encodedPath();
        // Push endpoints are sent to the push host.
        if (StringsKt.contains(encodedPath, "api/email/register", false)) {
            url = withBasePath(url, "api/email/register");
        } else if (StringsKt.contains(encodedPath, "api/email/refresh_push_token", false)) {
            url = withBasePath(url, "api/email/refresh_push_token");
        } else if (StringsKt.contains(encodedPath, "api/email/logout", false)) {
            url = withBasePath(url, "api/email/logout");
        } else if (StringsKt.contains(encodedPath, "api/email/heartbeat", false)) {
            url = withBasePath(url, "api/email/heartbeat");
        }
        // addHeader appends rather than replaces, so a Content-Type already on the request stays
        // alongside this one.
        Request.Builder addHeader = builder.url(url).addHeader("Content-Type", "application/json").addHeader("UID", deviceUuid);
        Context context = AppGlobals.app;
        // If AppGlobals.app was never set, this throws UninitializedPropertyAccessException, so
        // the app context must be assigned before the first request.
        if (context == null) {
            Intrinsics.throwUninitializedPropertyAccessException("app");
            throw null;
        }
        int appVersionCode = getAppVersionCode(context);
        String str = "RANDKEY";
        String str2 = "TIMESTAMP";
        return chain.proceed(addHeader.addHeader("VERSION", String.valueOf(appVersionCode)).addHeader(str2, String.valueOf(currentTimeMillis)).addHeader(str, randKey).build());
    }

    /**
     * Reads versionCode of the running package and returns -1 if the package manager cannot find
     * it.
     */
    private final int getAppVersionCode(Context context) {
        try {
            PackageManager packageManager = context.getPackageManager();
            Intrinsics.checkNotNullExpressionValue(packageManager, "getPackageManager(...)");
            PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
            Intrinsics.checkNotNullExpressionValue(packageInfo, "getPackageInfo(...)");
            return packageInfo.versionCode;
        } catch (PackageManager.NameNotFoundException unused) {
            return -1;
        }
    }
}
