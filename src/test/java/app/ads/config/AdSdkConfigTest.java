package app.ads.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The ad SDK's config: one written for another app is refused before anything in it is read, and
 * a MAX unit needs max ids of its own.
 */
@RunWith(RobolectricTestRunner.class)
public class AdSdkConfigTest {
    @Test
    public void aConfigForAnotherPackageIsRefused() {
        AdSdkConfig.context = RuntimeEnvironment.getApplication();
        String key = AdSdkConfig.applovinSdkKey;
        IllegalStateException refused = assertThrows(IllegalStateException.class, () -> AdSdkConfig.loadConfig(
                "{\"package_name\":\"com.example.other\",\"version\":\"1\",\"applovin_sdk_key\":\"other-key\"}"));
        assertEquals("com.example.other is provider in your ad_sdk_config which isn't equal to your package name", refused.getMessage());
        assertEquals(key, AdSdkConfig.applovinSdkKey);
    }

    /** Cache-disabled ids are no unit's max id: a MAX unit that names none is refused. */
    @Test
    public void aMaxUnitWithoutMaxIdsIsRefusedBesideCacheDisabledIds() {
        AdSdkConfig.context = RuntimeEnvironment.getApplication();
        IllegalStateException refused = assertThrows(IllegalStateException.class, () -> AdSdkConfig.loadConfig(
                "{\"package_name\":\"allmail.ai.email.app\",\"version\":\"1\",\"applovin_sdk_key\":\"applovin-sdk-key-placeholder\","
                        + "\"admob_app_id\":\"ca-app-pub-0000000000000000~0000000000\",\"mediation\":2,"
                        + "\"extra_settings\":{\"max_pro_settings\":{\"cache_disabled_ids\":\"cached1,cached2\"}},"
                        + "\"ad_units\":[{\"name\":\"Banner\",\"format\":5,\"mediation\":2,\"ids\":{}}]}"));
        assertEquals("mediation of Banner is set to MAX but max is empty", refused.getMessage());
    }
}
