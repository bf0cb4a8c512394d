package com.facebook.appevents;

import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.LifecycleOwner;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/** Collects a flow on the main thread while owner is at least started. */
public final class FlowCollectHelper {
    private FlowCollectHelper() {
    }

    public static void collect(Flow flow, LifecycleOwner owner, FlowCollector collector) {
        FlowLiveDataConversions.asLiveData(flow).observe(owner, value -> collector.emit(value, null));
    }
}
