@file:JvmName("LogTagUtils")

package unnamed

import kotlin.reflect.KClass

/**
 * A message and the throwable that goes with it, as handed to ErrorLogger.log.
 */
data class ErrorInfo(val message: String, val throwable: Throwable?)

/**
 * The tag for lines logged by [source]: the simple name of its outermost class, so lines from a
 * class and from its lambdas or inner classes share one tag.
 */
fun logTag(source: Any): String {
    val name = source.javaClass.name
    val outer = name.substringAfterLast('.').substringBefore('$')
    return outer.ifEmpty { name }
}

fun errorInfo(message: String, throwable: Throwable): ErrorInfo = ErrorInfo(message, throwable)

/**
 * For failures to read a value of [type]: the message names the type after [prefix].
 */
fun errorInfo(prefix: String, type: KClass<*>, throwable: Throwable): ErrorInfo =
    ErrorInfo(prefix + type.simpleName, throwable)
