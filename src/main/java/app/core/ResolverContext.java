package app.core;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineDispatcher;


import android.content.ContentResolver;

/**
 * Holds a ContentResolver, a marker and the coroutine dispatcher
 * taken from [Dispatchers.getIO].
 */
public final class ResolverContext {
    public final ContentResolver resolver;
    public final RetrofitUtilsKt marker;
    public final CoroutineDispatcher dispatcher;

    public ResolverContext(ContentResolver resolver, RetrofitUtilsKt marker) {
        // The dispatcher is never passed in. It is always read from Dispatchers.getIO() and
        // checked before being stored, while resolver and marker are stored unchecked.
        CoroutineDispatcher coroutineDispatcher = Dispatchers.getIO();
        Intrinsics.checkNotNullParameter(coroutineDispatcher, "coroutineDispatcher");
        this.resolver = resolver;
        this.marker = marker;
        this.dispatcher = coroutineDispatcher;
    }
}
