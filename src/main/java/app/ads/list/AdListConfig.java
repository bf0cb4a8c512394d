package app.ads.list;

/** The message list's ad settings, looked up by ListAdsHolder and MailServerConfig (app/di2/ModuleDefinitions). */
public final class AdListConfig {
}
