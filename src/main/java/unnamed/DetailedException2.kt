/*
 * Abstract exception base whose Exception message is the detail argument, or null when detail is
 * null.
 */
package unnamed

abstract class DetailedException2(
    message: String,
    detail: String?
) : Exception(detail?.let { it.toString() })
