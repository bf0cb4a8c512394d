/*
 * Callbacks and queries an ad view's web content uses to report leaving the app, errors, crashes
 * and page loads.
 */
package com.amazon.aps.ads.util.adview;

import android.content.Context;
import android.webkit.WebView;

public interface AdViewListener {

    void onAdLeftApplication();

    boolean isTwoPartExpand();

    void onLoadError();

    void onCrash(WebView view, StringBuilder cause, String description);

    void onPageFinished(String url, WebView webView);

    Context getAdViewContext();

}
