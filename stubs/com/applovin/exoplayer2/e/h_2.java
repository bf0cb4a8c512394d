package com.applovin.exoplayer2.e;

/* Stand-in for AppLovin's built-in ExoPlayer (not in the served AppLovin SDK): a media extractor. */
public interface h_2 {
}
