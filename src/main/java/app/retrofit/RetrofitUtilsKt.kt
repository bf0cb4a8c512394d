package app.retrofit

import app.collection.RenderContext
import app.messaging.MessageDispatcher
import app.render.Renderer

/** A handle held in a wrapper's list: its use count, its config, and what it dispatches. */
interface RetrofitUtilsKt {
    val state: State
    val config: Config
    fun release()
    fun flush()
    fun dispatch(context: RenderContext, renderer: Renderer, dispatcher: MessageDispatcher, flag: Boolean): Boolean

    class State(@JvmField var count: Int)
    class Config(@JvmField var enabled: Boolean)
}
