/*
 * Turns each Retrofit call into a coroutine, started in the given scope, that enqueues the call
 * and suspends until a reply or a transport failure arrives; the Deferred then holds the Result
 * that toResult in ResultCallAdapter.kt builds.
 */
package app.adapters

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.suspendCancellableCoroutine
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Callback
import retrofit2.Response
import java.lang.reflect.Type
import kotlin.coroutines.resume

/** Adapts `Call<T>` into `Deferred<Result<T>>`, started in [scope] and settled as [ResultCallAdapter] settles. */
class DeferredCallAdapter(
    private val resultType: Type,
    private val rawType: Class<*>,
    private val scope: CoroutineScope,
) : CallAdapter<Any, Deferred<Result<Any?>>> {

    override fun responseType(): Type = resultType

    override fun adapt(call: Call<Any>): Deferred<Result<Any?>> = scope.async {
        // Cancelling the Deferred also cancels the HTTP call, through invokeOnCancellation.
        suspendCancellableCoroutine { continuation ->
            continuation.invokeOnCancellation { call.cancel() }
            call.enqueue(object : Callback<Any> {
                override fun onResponse(call: Call<Any>, response: Response<Any>) {
                    continuation.resume(response.toResult(rawType))
                }

                // A transport error resumes with a failed Result instead of throwing, so await
                // gives a Result in this case too.
                override fun onFailure(call: Call<Any>, t: Throwable) {
                    continuation.resume(Result.failure(t))
                }
            })
        }
    }
}
