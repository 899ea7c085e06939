/*
 * Makes Retrofit calls give back a value instead of an exception when they fail. AdapterFactory
 * only accepts return types of the form Call<ApiResult<X>>, and it has the converter parse bodies
 * as X. ResultCall then wraps each answer. A 2xx becomes Success, and any other code becomes
 * Failure with its code and error body. An IOException becomes Failure(-1, message), but other
 * throwables still reach onFailure.
 */
package app.network.callbacks

import java.io.IOException
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import okhttp3.Request
import okio.Timeout
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit

/**
 * What a call that the server answers with no body gives back (the withdrawal posts): the value,
 * or the failure with its HTTP code (-1 when no answer came) and the server's error body.
 */
sealed class ApiResult<out T> {
    data class Success<out T>(val value: T) : ApiResult<T>()

    data class Failure(val code: Int, val error: String?) : ApiResult<Nothing>()

    /** Lets a Retrofit service return ApiResult<T> from a suspend function instead of throwing. */
    class AdapterFactory : CallAdapter.Factory() {
        override fun get(returnType: Type, annotations: Array<Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
            // Returning null lets Retrofit try its next factory. A raw Call with no type argument
            // is skipped here too.
            if (getRawType(returnType) != Call::class.java || returnType !is ParameterizedType) return null
            val result = getParameterUpperBound(0, returnType)
            // The inner type must also be parameterized, so Call<ApiResult<Unit>> makes Unit the
            // type that is parsed.
            if (getRawType(result) != ApiResult::class.java || result !is ParameterizedType) return null
            val body = getParameterUpperBound(0, result)
            return object : CallAdapter<Any, Call<ApiResult<Any>>> {
                override fun responseType(): Type = body

                override fun adapt(call: Call<Any>): Call<ApiResult<Any>> = ResultCall(call)
            }
        }
    }

    private class ResultCall(private val delegate: Call<Any>) : Call<ApiResult<Any>> {
        override fun enqueue(callback: Callback<ApiResult<Any>>) {
            delegate.enqueue(object : Callback<Any> {
                override fun onResponse(call: Call<Any>, response: Response<Any>) {
                    // Every HTTP answer, error codes included, reaches the caller as a successful
                    // Response that carries the ApiResult.
                    callback.onResponse(this@ResultCall, Response.success(toResult(response)))
                }

                override fun onFailure(call: Call<Any>, t: Throwable) {
                    if (t is IOException) {
                        callback.onResponse(this@ResultCall, Response.success(Failure(-1, t.message)))
                    } else {
                        callback.onFailure(this@ResultCall, t)
                    }
                }
            })
        }

        override fun execute(): Response<ApiResult<Any>> = Response.success(toResult(delegate.execute()))

        /**
         * An empty body such as a 204 gives null, so Unit stands in and keeps Success non-null.
         */
        private fun toResult(response: Response<Any>): ApiResult<Any> =
            if (response.isSuccessful) Success(response.body() ?: Unit)
            else Failure(response.code(), response.errorBody()?.string())

        /**
         * The copy wraps a clone of the delegate, so it can be run again on its own.
         */
        override fun clone(): Call<ApiResult<Any>> = ResultCall(delegate.clone())
        override fun isExecuted(): Boolean = delegate.isExecuted
        override fun cancel() = delegate.cancel()
        override fun isCanceled(): Boolean = delegate.isCanceled
        override fun request(): Request = delegate.request()
        override fun timeout(): Timeout = delegate.timeout()
    }
}
