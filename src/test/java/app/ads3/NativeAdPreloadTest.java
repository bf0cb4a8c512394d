package app.ads3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import adhelper.AdListener2;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * The native-ad preloader asks the ad SDK for a placement's ad; the SDK (stand-in) has no fill.
 * The failure takes the placement off the pending list, reaches the app's listener, and the load
 * is retried as many times as the remote setting Ad_ListNative_Retry_Count allows (0: never).
 */
@RunWith(RobolectricTestRunner.class)
public class NativeAdPreloadTest {
    private final List<String> failures = new ArrayList<>();

    private void preload(long retryCount) {
        // With no fetch, the remote value comes from these defaults. The cast makes singletonMap a
        // Map<String, Object>.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(Collections.singletonMap("Ad_ListNative_Retry_Count", (Object) retryCount));
        failures.clear();
        AdLoader2.callback = new AdListener2() {
            @Override
            public void onAdFailed(String error) {
                failures.add(error);
            }
        };
        AdLoader2.loadAd(new LoadWrapper(1));
        // The wrapper stays pending until its load ends.
        assertEquals(1, AdLoader2.pendingWrappers.size());
        // Ten rounds of idling leave room for the failures and retries posted to the main looper.
        for (int i = 0; i < 10; i++) {
            ShadowLooper.idleMainLooper();
        }
    }

    @Test
    public void noFillIsRetriedAsTheRemoteSettingAllows() {
        preload(2);
        // One first try plus 2 retries makes 3 failures.
        assertEquals(3, failures.size());
        assertEquals(adhelper.AdHelper.NO_FILL, failures.get(0));
        assertTrue(AdLoader2.pendingWrappers.isEmpty());
        assertTrue(AdLoader2.loadedAds.isEmpty());

        preload(0);
        // With 0 retries only the first try fails.
        assertEquals(1, failures.size());
        assertTrue(AdLoader2.pendingWrappers.isEmpty());
    }
}
