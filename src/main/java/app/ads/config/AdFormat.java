package app.ads.config;

/**
 * Codes are matched against the format integer of each ad_units entry, never against ordinals.
 */
public enum AdFormat {
    /** 横幅 */
    BANNER(1),
    /** 中矩形 */
    MREC(2),
    /** 插页式 */
    INTERSTITIAL(3),
    /** 激励 */
    REWARDED(4),
    /** 原生广告 */
    NATIVE(5),
    /** 开屏广告 */
    OPEN_ADS(6);

    public final int code;

    AdFormat(int code) {
        this.code = code;
    }
}
