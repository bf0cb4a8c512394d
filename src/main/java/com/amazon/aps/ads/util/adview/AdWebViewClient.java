/*
 * Web view client base that carries a mutable two-part expand flag.
 */
package com.amazon.aps.ads.util.adview;

import android.webkit.WebViewClient;

public abstract class AdWebViewClient extends WebViewClient {
    public boolean twoPartExpand;
}
