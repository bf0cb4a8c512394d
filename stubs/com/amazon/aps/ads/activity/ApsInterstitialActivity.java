package com.amazon.aps.ads.activity;

import android.app.Activity;

/* Stand-in for Amazon APS's interstitial activity (APS not served): no APS interstitial is shown. */
public class ApsInterstitialActivity extends Activity {
}
