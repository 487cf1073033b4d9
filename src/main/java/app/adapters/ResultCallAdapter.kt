/*
 * ResultCall forwards every Call operation to the wrapped call and only changes what reaches the
 * callback, while toResult, which DeferredCallAdapter uses as well, maps one reply to a Result,
 * parsing error bodies with the repository's JSON setup.
 */
package app.adapters

import app.auth.ErrorBody
import app.ids.AppState
import app.network.ApiException
import kotlinx.coroutines.CoroutineScope
import okhttp3.Request
import okio.Timeout
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Callback
import retrofit2.Response
import java.lang.reflect.Type

/**
 * Adapts `Call<T>` into `Call<Result<T>>`: a 2xx reply is a success (Unit for an empty body), any
 * other reply a failure with [ApiException] carrying its status and the parsed [ErrorBody], and a
 * transport failure a failure with its own exception.
 */
class ResultCallAdapter(
    private val resultType: Type,
    private val rawType: Class<*>,
    private val scope: CoroutineScope,
) : CallAdapter<Any, Call<Result<Any?>>> {

    override fun responseType(): Type = resultType

    override fun adapt(call: Call<Any>): Call<Result<Any?>> = ResultCall(call, rawType)
}

internal class ResultCall(private val delegate: Call<Any>, private val rawType: Class<*>) : Call<Result<Any?>> {

    override fun enqueue(callback: Callback<Result<Any?>>) {
        delegate.enqueue(object : Callback<Any> {
            override fun onResponse(call: Call<Any>, response: Response<Any>) {
                // An error status is also wrapped in Response.success, so the callback sees
                // onResponse with the failure inside the Result.
                callback.onResponse(this@ResultCall, Response.success(response.toResult(rawType)))
            }

            override fun onFailure(call: Call<Any>, t: Throwable) {
                // Transport failures likewise arrive through onResponse; the callback's onFailure
                // is never called from here.
                callback.onResponse(this@ResultCall, Response.success(Result.failure(t)))
            }
        })
    }

    /**
     * An IOException from the wrapped execute propagates as is; it is not turned into a failed
     * Result.
     */
    override fun execute(): Response<Result<Any?>> = Response.success(delegate.execute().toResult(rawType))

    /**
     * Cloning wraps a clone of the delegate and keeps the same rawType.
     */
    override fun clone(): Call<Result<Any?>> = ResultCall(delegate.clone(), rawType)

    override fun isExecuted(): Boolean = delegate.isExecuted

    override fun cancel() = delegate.cancel()

    override fun isCanceled(): Boolean = delegate.isCanceled

    override fun request(): Request = delegate.request()

    override fun timeout(): Timeout = delegate.timeout()
}

internal fun Response<Any>.toResult(rawType: Class<*>): Result<Any?> {
    if (isSuccessful) {
        val body = body()
        // Example: a 204 reply has a null body, which gives Unit when the declared type is Unit
        // and null for any other type.
        return Result.success(body ?: if (rawType == Unit::class.java) Unit else null)
    }
    // A missing, blank or unparsable error body leaves errorBody null; the ApiException still
    // carries the status code.
    val errorBody = errorBody()?.string()?.takeUnless { it.isBlank() }?.let { text ->
        runCatching { AppState.getRepo().json.decodeFromString(ErrorBody.Companion.serializer(), text) }.getOrNull()
    }
    return Result.failure(ApiException(code(), errorBody))
}
