/*
 * Picks a Retrofit call adapter for service methods that return Call<Result<T>> or
 * Deferred<Result<T>>, unwrapping two levels of type arguments to find T and its raw class. Both
 * adapters share the one coroutine scope passed in at construction. Any other return shape yields
 * null, so Retrofit goes on to ask the next factory.
 */
package app.calladapter

import app.adapters.DeferredCallAdapter
import app.adapters.ResultCallAdapter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.SupervisorJob
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Retrofit
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/**
 * A Retrofit CallAdapter.Factory for `Call<Result<T>>` and `Deferred<Result<T>>` return types.
 */
class CoroutineCallAdapterFactory private constructor(private val scope: CoroutineScope) : CallAdapter.Factory() {
    /**
     * createDefault is the only way to build the factory, because the constructor is private; with
     * the default SupervisorJob scope, one failed child does not cancel the others.
     */
    companion object {
        fun createDefault(
            coroutineScope: CoroutineScope = CoroutineScope(SupervisorJob())
        ): CoroutineCallAdapterFactory =
            CoroutineCallAdapterFactory(coroutineScope)
    }

    override fun get(
        returnType: Type,
        annotations: Array<Annotation>,
        retrofit: Retrofit
    ): CallAdapter<*, *>? {
        val rawType = getRawType(returnType)
        // Example: for Deferred<Result<List<Item>>>, callType is Result<List<Item>>, resultType is
        // List<Item> and rawResultType is List.
        return when (rawType) {
            Call::class.java -> {
                val callType = getParameterUpperBound(0, returnType as ParameterizedType)
                // Returning null here instead of throwing lets a plain Call<T> fall through to
                // other factories.
                if (getRawType(callType) != Result::class.java) return null
                val resultType = getParameterUpperBound(0, callType as ParameterizedType)
                val rawResultType = getRawType(resultType)
                ResultCallAdapter(resultType, rawResultType, scope)
            }
            Deferred::class.java -> {
                val callType = getParameterUpperBound(0, returnType as ParameterizedType)
                if (getRawType(callType) != Result::class.java) return null
                val resultType = getParameterUpperBound(0, callType as ParameterizedType)
                val rawResultType = getRawType(resultType)
                DeferredCallAdapter(
                    resultType,
                    rawResultType,
                    scope
                )
            }
            else -> null
        }
    }

}
