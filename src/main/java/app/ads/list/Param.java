package app.ads.list;

/** NativeAdListAdapter's parameters field; nothing in the files sets or reads one, so it holds nothing. */
public final class Param {
}
