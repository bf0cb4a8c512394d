package app.text;

import org.koin.core.module.Module;

/**
 * The type that app.sync2.KoinResolver's kind 11 looks up in Koin. The first commit names only its
 * class (no member of it is called by the files that build), and no module registers one.
 * app.config.AppComponents lists INSTANCE among the app's Koin modules under this name too; no file
 * tells its definitions, so it declares none.
 */
public final class Span {
    /**
     * An empty module: loading it adds nothing, but AppComponents can still list it.
     */
    public static final Module INSTANCE = new Module();
}
