package app.location

/** Opens a boxed kotlin.Result from Java, where its own members carry mangled names. */
object Results {
    @JvmStatic
    fun isSuccess(result: Any): Boolean = (result as Result<*>).isSuccess

    @JvmStatic
    fun exceptionOrNull(result: Any): Throwable? = (result as Result<*>).exceptionOrNull()

    @JvmStatic
    fun getOrNull(result: Any): Any? = (result as Result<*>).getOrNull()
}
