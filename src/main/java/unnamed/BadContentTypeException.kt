/*
 * Exception whose message embeds the rejected Content-Type header.
 */
package unnamed

internal class BadContentTypeException(header: String) :
	Exception("Bad Content-Type format: $header")
