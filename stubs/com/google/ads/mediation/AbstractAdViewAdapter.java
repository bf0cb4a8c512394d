package com.google.ads.mediation;

/** Stand-in for AdMob's AbstractAdViewAdapter (play-services-ads, not served): the mediation adapter that AdMob's own networks run through. */
public abstract class AbstractAdViewAdapter {
}
