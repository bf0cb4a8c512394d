package adapters

import app.result.ApiResult
import java.io.IOException
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import okhttp3.Request
import okio.Timeout
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Response
import retrofit2.Retrofit

/**
 * Lets service methods return [ApiResult]: a 2xx answer becomes ApiResult(body), a non-2xx answer
 * an ApiResult holding retrofit2.HttpException, a transport failure an ApiResult holding the
 * IOException. Works for suspend methods (Call<ApiResult<T>> under the hood) and plain ones.
 */
class ResultCallAdapterFactory : CallAdapter.Factory() {
    override fun get(returnType: Type, annotations: Array<Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        // Only a Call<ApiResult<X>> return type is taken. Returning null lets Retrofit ask the
        // next factory, so other service methods keep their own adapters.
        if (getRawType(returnType) != Call::class.java || returnType !is ParameterizedType) return null
        val resultType = getParameterUpperBound(0, returnType)
        if (getRawType(resultType) != ApiResult::class.java || resultType !is ParameterizedType) return null
        // The body converter is chosen for X, the type inside ApiResult, not for ApiResult itself.
        val bodyType = getParameterUpperBound(0, resultType)
        return object : CallAdapter<Any?, Call<ApiResult<Any?>>> {
            override fun responseType(): Type = bodyType
            override fun adapt(call: Call<Any?>): Call<ApiResult<Any?>> = ResultCall(call)
        }
    }

    private class ResultCall<T>(private val delegate: Call<T>) : Call<ApiResult<T>> {
        override fun enqueue(callback: Callback<ApiResult<T>>) {
            delegate.enqueue(object : Callback<T> {
                override fun onResponse(call: Call<T>, response: Response<T>) {
                    // Every answer, 2xx or not, reaches the callback as a successful Response, so
                    // the caller's onFailure is never called from here.
                    callback.onResponse(this@ResultCall, Response.success(toResult(response)))
                }

                override fun onFailure(call: Call<T>, t: Throwable) {
                    // Any Throwable is wrapped here. Execute below wraps only IOException, and
                    // other exceptions leave it unwrapped.
                    callback.onResponse(this@ResultCall, Response.success(ApiResult<T>(null, t)))
                }
            })
        }

        override fun execute(): Response<ApiResult<T>> = try {
            Response.success(toResult(delegate.execute()))
        } catch (e: IOException) {
            Response.success(ApiResult<T>(null, e))
        }

        /**
         * A 2xx answer with no body gives ApiResult(null, null).
         */
        private fun toResult(response: Response<T>): ApiResult<T> =
            if (response.isSuccessful) ApiResult(response.body(), null) else ApiResult(null, HttpException(response))

        /**
         * The copy wraps a clone of the delegate, so it can run again on its own.
         */
        override fun clone(): Call<ApiResult<T>> = ResultCall(delegate.clone())
        override fun isExecuted(): Boolean = delegate.isExecuted
        override fun cancel() = delegate.cancel()
        override fun isCanceled(): Boolean = delegate.isCanceled
        override fun request(): Request = delegate.request()
        override fun timeout(): Timeout = delegate.timeout()
    }
}
