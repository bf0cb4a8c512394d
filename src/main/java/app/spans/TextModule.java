package app.spans;

import org.koin.core.module.Module;

/**
 * The Koin module of the text classes that app.config.AppComponents lists by this name. No file
 * tells its definitions, so it declares none.
 */
public final class TextModule {
    /**
     * An empty module: loading it adds nothing, but AppComponents can still list it.
     */
    public static final Module INSTANCE = new Module();
}
