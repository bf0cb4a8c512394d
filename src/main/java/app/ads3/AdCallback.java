/*
 * Callback interface that receives an AdHelper once its ad has loaded.
 */
package app.ads3;

import adhelper.AdHelper;

public interface AdCallback {
  void onAdLoaded(AdHelper adHelper);
}
