package paging;

/** The page cache TokenStore is built with (app/di2/ModuleDefinitions index 4). */
public final class PageCache {
}
