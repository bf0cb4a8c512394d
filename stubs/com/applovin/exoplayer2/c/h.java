package com.applovin.exoplayer2.c;

/* Stand-in for AppLovin's built-in ExoPlayer (not in the served AppLovin SDK): a decoder reuse evaluation. */
public class h {
}
