package globals

import container.Container
import org.koin.core.context.GlobalContext

/** The started Koin (app.koin.AppKoin starts it with the app), or null before it has started. */
object ContainerHolder {
    /**
     * Each read wraps the current Koin in a new Container; nothing is cached.
     */
    @JvmStatic
    val container: Container?
        get() = GlobalContext.getOrNull()?.let { Container(it) }
}
