/*
 * Builds the shared HTTP client and the parameter signing used with it. The client runs every call
 * through ApiHeaderInterceptor with 15-second connect, read and write timeouts. signedParams
 * appends the device id under "uid", sorts all pairs by key and hands them to withMd5. withMd5
 * hashes the values, in that key order, together with a salt and adds the result under "md5".
 */
package app.push;

import ai.textpreferences.ModuleDefinitions;
import kotlin.LazyKt;
import ai.textpreferences.ServiceFactory;

import util.LazyFactory;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import kotlin.text.Charsets;

import kotlin.Lazy;
import kotlin.Pair;

import kotlin.jvm.internal.Intrinsics;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

public abstract class ApiLazyHolder {
    public static final OkHttpClient client;
    public static final Lazy cached$delegate;
    public static final Lazy secondary$delegate;

    static {
        OkHttpClient.Builder builder = new OkHttpClient.Builder().addInterceptor(ApiHeaderInterceptor.INSTANCE);
        TimeUnit unit = TimeUnit.SECONDS;
        client = builder.connectTimeout(15L, unit).readTimeout(15L, unit).writeTimeout(15L, unit).build();
        cached$delegate = LazyKt.lazy(new ServiceFactory(4));
        secondary$delegate = LazyKt.lazy(new ServiceFactory(5));
    }

    // Adds the device id to the parameters and signs them.
    public static final Map signedParams(Pair... params) {
        ArrayList list = new ArrayList<>(2);
        if (params.length > 0) {
            list.ensureCapacity(list.size() + params.length);
            Collections.addAll(list, params);
        }
        String uid = android.support.v4.media.session.B88bbB888BB_2.B8bB888b();
        list.add(new Pair("uid", uid));
        // sortedMapOf inserts the pairs in order, so a caller-supplied "uid" is overwritten by the
        // one appended last.
        return withMd5((TreeMap) MapsKt.sortedMapOf((Pair[]) list.toArray(new Pair[list.size()])));
    }

    // Adds an "md5" entry hashed over the joined values and the salt.
    public static Map withMd5(TreeMap map) {
        Collection values = map.values();
        Intrinsics.checkNotNullExpressionValue(values, "<get-values>(...)");
        // Only values are hashed, not keys, joined with no separator: {"a"→"1", "uid"→"x"} hashes
        // "1x" plus the salt. The limit of -1 means the join is never truncated.
        byte[] bytes = CollectionsKt.joinToString((Iterable) values, "", "", "", -1, "...", new ModuleDefinitions(25))
                .concat("YOUR_SIGNING_SALT").getBytes(Charsets.UTF_8);
        Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
        String md5 = LazyFactory.getMD5(bytes);
        Pair md5Entry = new Pair("md5", md5);
        Map result;
        // An empty map yields a single-entry map holding only "md5". A non-empty map is copied
        // into a LinkedHashMap, which keeps the sorted key order and puts "md5" last, unless an
        // "md5" key was already present; that value is replaced in place.
        if (map.isEmpty()) {
            result = MapsKt.mapOf(md5Entry);
        } else {
            AbstractMap copy = new LinkedHashMap<>(map);
            copy.put("md5", md5);
            result = copy;
        }
        return result;
    }
}
