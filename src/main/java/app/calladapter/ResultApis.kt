package app.calladapter

import retrofit2.Retrofit
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Proxy
import kotlin.coroutines.Continuation

private val unboxResult = Result::class.java.getMethod("unbox-impl")

/**
 * Retrofit's create for interfaces whose suspend functions return `Result<T>`. When a call completes
 * before Retrofit suspends, Retrofit returns the boxed `Result` directly, while Kotlin callers take a
 * direct return from a `Result`-returning suspend function as the unboxed value (only a value resumed
 * through the continuation is boxed). Such direct returns are handed back unboxed here.
 */
fun <T> Retrofit.createWithResults(service: Class<T>): T {
    val api = create(service)
    return service.cast(Proxy.newProxyInstance(service.classLoader, arrayOf(service)) { _, method, args ->
        val value = try {
            method.invoke(api, *(args ?: emptyArray()))
        } catch (e: InvocationTargetException) {
            throw e.targetException
        }
        if (value is Result<*> && args?.lastOrNull() is Continuation<*>) unboxResult.invoke(value) else value
    })
}
