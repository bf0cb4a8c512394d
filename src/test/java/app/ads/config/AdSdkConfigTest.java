package app.ads.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The ad SDK's config: one written for another app is refused before anything in it is read. */
@RunWith(RobolectricTestRunner.class)
public class AdSdkConfigTest {
    @Test
    public void aConfigForAnotherPackageIsRefused() {
        // The context must be set first, because loadConfig compares the config's package with it.
        AdSdkConfig.context = RuntimeEnvironment.getApplication();
        String key = AdSdkConfig.applovinSdkKey;
        IllegalStateException refused = assertThrows(IllegalStateException.class, () -> AdSdkConfig.loadConfig(
                "{\"package_name\":\"com.example.other\",\"version\":\"1\",\"applovin_sdk_key\":\"other-key\"}"));
        assertEquals("com.example.other is provider in your ad_sdk_config which isn't equal to your package name", refused.getMessage());
        // The key is unchanged, so the refusal came before any field was read.
        assertEquals(key, AdSdkConfig.applovinSdkKey);
    }
}
