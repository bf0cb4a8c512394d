package com.applovin.exoplayer2.h;

/* Stand-in for AppLovin's built-in ExoPlayer (not in the served AppLovin SDK): a media load's data. */
public class m {
}
