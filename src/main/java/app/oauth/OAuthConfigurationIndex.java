/*
 * Maps case-insensitive names to configurations. The constructor flattens a map whose keys are
 * lists of names into a lowercase name index, and findConfiguration lowercases its query the same
 * way before looking it up.
 */
package app.oauth;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.builders.MapBuilder;

import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class OAuthConfigurationIndex {
    public final Map configurations;
    public final Map lowercaseIndex;

    public OAuthConfigurationIndex(Map map, OAuthConfiguration fallback) {
        this.configurations = map;
        MapBuilder builder = new MapBuilder();
        Iterator entries = map.entrySet().iterator();
        while (entries.hasNext()) {
            Object entry = entries.next();
            List list = (List) ((Map.Entry) entry).getKey();
            OAuthConfiguration configuration = (OAuthConfiguration) ((Map.Entry) entry).getValue();
            Iterator names = list.iterator();
            while (names.hasNext()) {
                // Locale.ROOT keeps the lowercasing the same under every default locale. If two
                // names lower to the same key, such as "Google" and "GOOGLE", the one reached
                // later in map iteration wins.
                String lowerCase = ((String) names.next()).toLowerCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
                builder.put(lowerCase, configuration);
            }
        }
        this.lowercaseIndex = builder.build();
    }

    public final OAuthConfiguration findConfiguration(String name) {
        String lowerCase = name.toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
        // Returns null when no name matches; a null name throws NullPointerException before the
        // lookup.
        return (OAuthConfiguration) this.lowercaseIndex.get(lowerCase);
    }
}
