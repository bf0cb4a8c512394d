package gdpr;

import com.tencent.mmkv.MMKV;

/** Where the consent choice is kept: "gdpr_tool" (the tool ordinal) and "gdpr_consent". */
public final class ConsentPreferences {
    /**
     * Opened at class load, so MMKV must be initialized before first use.
     */
    public static final MMKV store = MMKV.defaultMMKV();

    private ConsentPreferences() {
    }
}
