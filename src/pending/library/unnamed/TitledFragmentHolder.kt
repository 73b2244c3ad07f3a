/*
 * Wraps a message and a fragment-library cause in FragmentRuntimeException.
 */
package unnamed

class TitledFragmentHolder(message: String, cause: androidx.fragment.app.n) : FragmentRuntimeException(message, cause)
