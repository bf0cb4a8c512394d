/*
 * Builds one shared KoinHolder at class load, using StartAction's instance block as its source.
 */
package app.koin;

import common.ApiClient;

import common.EmptyMarker;

import common.KoinHolder;

public abstract class KoinGlobals {
    public static final KoinHolder koinContext;

    static {
        EmptyMarker mode = EmptyMarker.INSTANCE;
        new ApiClient(StartAction.GET_CONTEXT);
        koinContext = new KoinHolder(mode, StartAction.GET_INSTANCE);
    }
}
