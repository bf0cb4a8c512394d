package paging;

/** The page source MailServerConfig and MailAuth are built with (app/di2/ModuleDefinitions). */
public final class PageSource {
}
