package unnamed

/**
 * One page of a paginated list; next and previous are the URLs of the Link header, if any.
 */
data class AuthPage<T>(val nextUrl: String?, val previousUrl: String?, val items: List<T>)
