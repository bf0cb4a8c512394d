package com.applovin.exoplayer2;

/* Stand-in for AppLovin's built-in ExoPlayer (not in the served AppLovin SDK): a media format. */
public class v {
}
