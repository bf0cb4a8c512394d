package com.applovin.exoplayer2.e.a;

import com.applovin.exoplayer2.e.h_2;

/* Stand-in for AppLovin's built-in ExoPlayer (not served): no extractor is available. */
public final class a {
    private a() {
    }

    public static h_2[] B88b8bB8bBbb() {
        return new h_2[0];
    }
}
