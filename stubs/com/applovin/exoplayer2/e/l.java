package com.applovin.exoplayer2.e;

import android.net.Uri;

import java.util.Map;

/* Stand-in for AppLovin's built-in ExoPlayer (not in the served AppLovin SDK): ExtractorsFactory. */
public interface l {
    h_2[] createExtractors();

    h_2[] a(Uri uri, Map map);
}
