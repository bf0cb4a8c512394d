package app.cache;

import java.util.concurrent.ConcurrentHashMap;

/** The ad list's cache of loaded items by key (held by app.ads.list.AdComponents). */
public final class SuspendCache extends ConcurrentHashMap<Object, Object> {
}
