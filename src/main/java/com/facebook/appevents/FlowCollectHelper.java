package com.facebook.appevents;

import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.LifecycleOwner;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/** Collects a flow on the main thread while owner is at least started. */
public final class FlowCollectHelper {
    private FlowCollectHelper() {
    }

    public static void collect(Flow flow, LifecycleOwner owner, FlowCollector collector) {
        // LiveData calls the observer only while owner is at least started, and on return it
        // delivers the latest value. The continuation drops whatever it is resumed with.
        FlowLiveDataConversions.asLiveData(flow).observe(owner, value -> collector.emit(value, new Continuation<Object>() {
            @Override
            public CoroutineContext getContext() {
                // No dispatcher or job is taken from any scope.
                return EmptyCoroutineContext.INSTANCE;
            }

            @Override
            public void resumeWith(Object result) {
            }
        }));
    }
}
