package app.result

/**
 * What a call through [adapters.ResultCallAdapterFactory] hands back: the decoded body of a 2xx
 * answer, or the error (a retrofit2.HttpException for a non-2xx answer, an IOException when the
 * server could not be reached). Never thrown, always returned.
 */
class ApiResult<T>(@JvmField val body: T?, private val failure: Throwable?) {
    fun isSuccessful(): Boolean = failure == null

    fun error(): Throwable? = failure

    /** The same, in the words of kotlin.Result that the push code uses. */
    val isSuccess: Boolean
        get() = failure == null

    val data: T?
        get() = body

    fun exceptionOrNull(): Throwable? = failure

    /**
     * Runs action only on success and returns this for chaining. The unchecked cast passes body as
     * it is, null included.
     */
    inline fun onSuccess(action: (T) -> Unit): ApiResult<T> {
        @Suppress("UNCHECKED_CAST")
        if (isSuccessful()) action(body as T)
        return this
    }

    override fun toString(): String = if (failure == null) "ApiResult(body=$body)" else "ApiResult(error=$failure)"
}
