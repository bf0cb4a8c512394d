package logging;

/** The log store MailSource and Sync are built with (app/di2/ModuleDefinitions). */
public final class LogStore {
}
