package com.applovin.exoplayer2.e;

import android.net.Uri;

import java.util.Map;

/* Stand-in for AppLovin's built-in ExoPlayer (not served): ExtractorsFactory's default for a uri. */
public final class B88bbB888BB_2 {
    private B88bbB888BB_2() {
    }

    public static h_2[] B88b8bB8bBbb(l factory, Uri uri, Map map) {
        return factory.createExtractors();
    }
}
