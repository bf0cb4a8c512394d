package app.core;

import kotlin.jvm.internal.Intrinsics;

import BB8888888.BBbBbB8bb888_2;
import BB8888888.BbB8b8_2;

import Bb8bBBB.B888_2;

import android.content.ContentResolver;

/**
 * Holds a ContentResolver, a marker and the coroutine dispatcher
 * taken from [BBbBbB8bb888_2.B88bbB888BB].
 */
public final class ResolverContext {
    public final ContentResolver resolver;
    public final RetrofitUtilsKt marker;
    public final BbB8b8_2 dispatcher;

    public ResolverContext(ContentResolver resolver, RetrofitUtilsKt marker) {
        // The dispatcher is never passed in. It is always read from BBbBbB8bb888_2.B88bbB888BB and
        // checked before being stored, while resolver and marker are stored unchecked.
        B888_2 coroutineDispatcher = BBbBbB8bb888_2.B88bbB888BB;
        Intrinsics.checkNotNullParameter(coroutineDispatcher, "coroutineDispatcher");
        this.resolver = resolver;
        this.marker = marker;
        this.dispatcher = coroutineDispatcher;
    }
}
