/*
 * Receiver that AllaTiaPlugin notifies about tracking events and level changes, and asks for
 * double values by key.
 */
package com.adsdk.oxdiscoveryplugin;

import android.os.Bundle;

public interface Callback {
    double getRcDouble(String str, double d);

    void onBeforeTrackingEvent(String str);

    void onDailyLevelChanged(int i);

    void onEventTracked(String str, Bundle bundle);

    void onEventTrackedRevenue(String str, Bundle bundle);
}
